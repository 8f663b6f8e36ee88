/*
 * Shows an in-app message inside an SMWebView, as a MainActivity screen. Image content goes
 * through loadImage and Html content is loaded as base64 data. Any other type is loaded as a URL
 * with JavaScript and DOM storage enabled, and its navigation is routed through handleNavigation,
 * which asks a static override whether to stop or open a deeplink. Each resource load enables and
 * tints the back and forward menu items from the web view's history. On a configuration change the
 * existing web view is detached, the layout is inflated again and initViews re-attaches the same
 * view.
 */
package com.melvarel.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public class SMViewActivity extends MainActivity {
    /**
     * Kept across configuration changes: setupWebView builds a new view only while this is null.
     */
    SMWebView webView;
    RelativeLayout container;

    @Override
    void initViews() {
        superInitViews();
        setupWebView();
    }

    /**
     * Returns true only when the override stopped navigation, and false to let the WebView load
     * the URL; with no override set, every URL loads normally.
     */
    boolean handleNavigation(String url, Activity activity) {
        if (SMManager.webViewNavigationOverride != null) {
            SMWebViewNavigationOption option;

            try {
                option = SMManager.webViewNavigationOverride.shouldHandleURL(activity, url);
            } catch (Exception e) {
                SMLog.e("SM_SDK", "An error occured while handling the URL", e);
                option = SMWebViewNavigationOption.ResumeNavigation;
            }

            switch (option) {
                // ResumeNavigation and any other option let the load go ahead.
                default:
                    return false;
                // There is no break here: after starting an ACTION_VIEW intent for the URL this
                // falls through to finish, so the deeplink case also closes the activity.
                case StopNavigationAndExecuteDeeplink:
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    activity.startActivity(intent);
                case StopNavigation:
                    activity.finish();
                    break;
            }

            return true;
        }

        return false;
    }

    void setupWebView() {
        // Looked up on every call because onConfigurationChanged inflates the layout again, giving
        // a new container.
        container = findViewById(R.id.sm_view_container);
        if (webView == null) {
            RelativeLayout.LayoutParams layoutParams = createLayoutParams();

            webView = createWebView();
            webView.setLayoutParams(layoutParams);

            // Only Url messages get JavaScript, DOM storage and the navigation clients; Image and
            // Html content is shown without them.
            if (inAppMessage != null) {
                if (inAppMessage.type == SMMessageType.Image) {
                    webView.loadImage(inAppMessage.content);
                } else if (inAppMessage.type == SMMessageType.Html) {
                    // Base64 encoding keeps characters such as '#' or '%' in the HTML from being
                    // read as URL escapes by loadData.
                    webView.loadData(Base64.encodeToString(inAppMessage.content.getBytes(), Base64.NO_PADDING), "text/html; charset=UTF-8", "base64");
                } else {
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.setWebChromeClient(createChromeClient());
                    webView.setWebViewClient(createWebViewClient());
                    webView.loadUrl(inAppMessage.content);
                }
            }
        }

        // Runs for both new and reused views; a reused view was first removed from the old
        // container, since a View can have only one parent.
        container.addView(webView);
    }

    void updateMenuItem(int id, boolean show) {
        int color = show ? enabledColor : disabledColor;

        // Before the options menu exists there are no items to update.
        if (optionsMenu != null) {
            MenuItem item = optionsMenu.findItem(id);
            item.setEnabled(show);
            // API 29 deprecated the (int, Mode) overload, so newer devices pass a
            // PorterDuffColorFilter; both paths tint the icon by multiplying it with the chosen
            // color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                item.getIcon().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
            } else {
                item.getIcon().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            }
        }
    }

    void updateNavigationButtons() {
        if (webView != null) {
            updateMenuItem(R.id.sm_action_navigation_back, webView.canGoBack());
            updateMenuItem(R.id.sm_action_navigation_forward, webView.canGoForward());
        }
    }

    WebViewClient createWebViewClient() {
        // The WebResourceRequest overload exists only from API 24 (N), so older devices get a
        // client that uses the String overload.
        if (getDeviceManager().getApiLevel() < Build.VERSION_CODES.N) {
            final Activity activity = this;

            return new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (handleNavigation(url, activity)) {
                        return true;
                    }

                    // Falling back to super lets the WebView load the URL itself.
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    // Resource loads are the hook for refreshing back and forward state as the
                    // history changes.
                    updateNavigationButtons();
                }
            };
        }

        final Activity activity = this;
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (handleNavigation(url, activity)) {
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                updateNavigationButtons();
            }
        };
    }

    void goBack() {
        if (webView != null) webView.goBack();
    }

    void goForward() {
        if (webView != null) webView.goForward();
    }

    /**
     * A new DeviceManager is created on every call.
     */
    DeviceManager getDeviceManager() {
        return new DeviceManager();
    }

    RelativeLayout.LayoutParams createLayoutParams() {
        return new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
    }

    WebChromeClient createChromeClient() {
        return new WebChromeClient();
    }

    SMWebView createWebView() {
        return new SMWebView(this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Detaching first lets initViews add the same WebView, with its page and history, to the
        // newly inflated container.
        if (webView != null) {
            container.removeView(webView);
        }

        HandleConfigurationChange(newConfig);
        setContentView(R.layout.activity_view);
        initViews();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == android.R.id.home) {
            finish();
            return true;
        }

        if (itemId == R.id.sm_action_navigation_back) {
            goBack();
        } else if (itemId == R.id.sm_action_navigation_forward) {
            goForward();
        } else {
            OnOptionsItemSelected(itemId);
        }

        // Every item except home, including back and forward, also goes through ExecuteAction, and
        // its result is returned.
        return ExecuteAction(item);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        superRestoreState(savedInstanceState);
        // Restores the saved history into the web view only if one was already built.
        if (webView != null) webView.restoreState(savedInstanceState);
    }

    void superRestoreState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    void superSaveState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        superSaveState(outState);
        if (webView != null) webView.saveState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_view);
    }

    void superInitViews() {
        super.initViews();
    }

    public boolean superOnCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu, R.menu.menu_view);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean toRet = superOnCreateOptionsMenu(menu);
        // The back/forward group is made visible only for Url messages; for other types it keeps
        // the visibility set by the menu resource.
        if (inAppMessage != null && inAppMessage.type == SMMessageType.Url) {
            menu.setGroupVisible(R.id.sm_action_url_navigation_group, true);
        }

        return toRet;
    }
}
