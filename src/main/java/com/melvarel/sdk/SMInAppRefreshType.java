package com.melvarel.sdk;

/**
 * How often the in-app messages are fetched again.
 */
public enum SMInAppRefreshType {
    None,
    Minutely,
    Hourly,
    Daily
}
