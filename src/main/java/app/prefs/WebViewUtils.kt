package app.prefs

import android.annotation.SuppressLint
import android.webkit.WebView

/** Settings shared by the app's web pages (about us, banners, regulations, registration terms). */
object WebViewUtils {
    /** Lets the pages run their scripts and keep local storage; a null view is left alone. */
    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic
    fun setup(webView: WebView?) {
        webView?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
    }
}
