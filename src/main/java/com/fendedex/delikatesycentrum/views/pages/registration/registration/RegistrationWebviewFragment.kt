/*
 * Hosts a WebView that opens a fixed registration page and keeps in-page navigation inside the
 * app. configureWebView must run before loadUrl so the client and user agent apply to the first
 * load. loadUrl sends http(s) PDFs through an embedded document viewer, other http URLs straight
 * to the WebView, and any other string in as inline HTML. The fragment is on Event.Bus as a
 * RefreshListener only between onStart and onStop, and onRefresh steps back through WebView
 * history before popping the navigator.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.registration

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import registration.injection.HiltRegistrationWebviewFragment
import com.fendedex.delikatesycentrum.R
import com.inverce.mod.events.Event
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.BannerWebViewBinding
import events.RefreshListener
import javax.inject.Inject
import deeplink.DeeplinkNavigation
import deeplink.NavigatorAccess
import app.prefs.WebViewUtils

@AndroidEntryPoint
class RegistrationWebviewFragment : HiltRegistrationWebviewFragment(), RefreshListener {

    companion object

    private var binding: BannerWebViewBinding? = null

    /**
     * Used only by the WebView client to handle links in the app's own scheme.
     */
    @Inject
    lateinit var deeplinkNavigation: DeeplinkNavigation

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_registration_webview, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with the unregister in onStop, so refresh events reach only a
        // started fragment.
        Event.Bus.register(RefreshListener::class.java, this)
    }

    override fun onStop() {
        super.onStop()
        Event.Bus.unregister(RefreshListener::class.java, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = BannerWebViewBinding.bind(view)

        configureWebView()
        val url = "https://www.loyalty-card.example/rejestracja"
        loadUrl(url)
    }

    private fun loadUrl(url: String) {
        // The progress bar is shown only for PDFs; onPageFinished hides it once a page with a
        // non-empty title loads.
        if (isPdfUrl(url)) {
            binding?.progressBar?.visibility = View.VISIBLE
        }
        if (url.startsWith("http")) {
            if (url.endsWith(".pdf", ignoreCase = true)) {
                // load pdf
                val googleDocsUrl = "https://docs.google.com/gview?embedded=true&url=$url"
                binding?.webView?.loadUrl(googleDocsUrl);
            } else {
                binding?.webView?.loadUrl(url)
            }
        } else {
            // With a null base URL, relative links in the inline HTML have no origin to resolve
            // against.
            binding?.webView?.loadDataWithBaseURL(null, url, "text/html; charset=utf-8", "UTF-8", null);
        }
    }

    /**
     * Check if the given url is a PDF link. Url should end with .pdf and be an http(s) url.
     */
    private fun isPdfUrl(url: String): Boolean {
        return url.startsWith("http") && url.endsWith(".pdf", ignoreCase = true)
    }

    private fun configureWebView() {
        binding?.run {
            WebViewUtils.setup(webView)
            webView.settings.userAgentString = "GroceryApp mobile"
            webView.webChromeClient = WebChromeClient()
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String) {
                    if (view == null) {
                        return
                    }
                    // A page that finishes with an empty title is reloaded and the progress bar
                    // stays visible.
                    if ("" == view.title) {
                        view.reload()
                    } else {
                        binding?.progressBar?.visibility = View.GONE
                    }
                    super.onPageFinished(view, url)
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Returning true stops the WebView from loading the custom-scheme link; it is
                    // wrapped in a VIEW intent for deeplinkNavigation instead.
                    if (url.startsWith("delicentrum://", ignoreCase = true)) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        deeplinkNavigation.handleIntent(resources, intent)
                        return true
                    }
                    // PDF links are re-routed through loadUrl, which shows the progress bar and
                    // wraps http links in the viewer.
                    if (url.endsWith(".pdf", ignoreCase = true)) {
                        loadUrl(url)
                        return true
                    }
                    // Returning false lets the WebView load every other link itself.
                    return false
                }
            }
        }
    }

    override fun onRefresh() {
        // The back step is taken only when the WebView has history; otherwise the whole fragment
        // is popped.
        if (binding?.webView != null && binding?.webView?.canGoBack() == true) {
            binding?.webView?.goBack()
        } else {
            NavigatorAccess.get().pop()
        }
    }

}
