package app.config;

/**
 * Holds the default timeout value.
 */
public abstract class TimeoutConfig {

    public static int getTimeoutSeconds() {
        // Value is in seconds: 60 means one minute.
        return 60;
    }
}
