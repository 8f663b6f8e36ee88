/*
 * Values returned by SMWebViewNavigationOverride.shouldHandleURL to decide the outcome of a
 * navigation.
 */
package com.melvarel.sdk;

public enum SMWebViewNavigationOption {
    ResumeNavigation,
    StopNavigation,
    StopNavigationAndExecuteDeeplink
}
