/*
 * Shared default instances, each created once when this class initializes.
 */
package app.core;

public abstract class FeatureDefaults {
    public static final IntConfig defaultIntConfig = new DefaultIntConfig();
    public static final RateAppAdapter defaultFeatureFlags = new DefaultFeatureFlags();
}
