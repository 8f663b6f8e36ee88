package com.melvarel.sdk;

/**
 * What a button does: only report the click (simple), open a URL or open a deeplink.
 */
public enum SMLinkAction {
    simple,
    url,
    deeplink
}
