/*
 * Fixed flag values, passed in order to the RateAppAdapter constructor.
 */
package app.core;

public final class DefaultFeatureFlags extends RateAppAdapter {

    public DefaultFeatureFlags() {
        super(true, true, false, false, false, true, true, true);
    }

}
