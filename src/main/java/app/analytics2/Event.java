package app.analytics2;

/**
 * An analytics event: its name and the date of its definition, which is sent as its version.
 */
public interface Event {

    String getName();

    String getDate();
}
