package com.melvarel.sdk;

import android.content.Context;

/**
 * Lets the app decide what happens when a web view of the SDK navigates to a URL.
 */
public interface SMWebViewNavigationOverride {
    SMWebViewNavigationOption shouldHandleURL(Context context, String url);
}
