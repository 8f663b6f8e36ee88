/*
 * Public cache-clearing setting with two choices, Auto and Never.
 */
package com.melvarel.sdk;

public enum SMClearCache {
    Auto,
    Never
}
