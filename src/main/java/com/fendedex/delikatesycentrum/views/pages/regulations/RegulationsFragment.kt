/*
 * Shows the regulations as HTML in a WebView. After the view is bound, the WebView client is
 * installed and the view model is asked to load. Its state is then observed. Loading shows a
 * dialog, while error and success both clear the navigator stack, and success also loads the body.
 * Links ending in ".pdf" are caught by the client and routed through loadContent. Every view
 * creation also logs the screen to both analytics paths.
 */
package com.fendedex.delikatesycentrum.views.pages.regulations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import analytics.events.ScreenName
import app.analytics2.Analytics
import app.analytics2.EventLogger
import app.analytics2.TrackingScreen
import app.binding2.RegulationsFragmentBinding
import app.legal.InjectableFragment
import app.prefs.WebViewUtils
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.views.pages.regulations.RegulationsState.RegulationsErrorState
import com.fendedex.delikatesycentrum.views.pages.regulations.RegulationsState.RegulationsLoadingState
import com.fendedex.delikatesycentrum.views.pages.regulations.RegulationsState.RegulationsSuccessState
import dagger.hilt.android.AndroidEntryPoint
import deeplink.NavigatorAccess
import javax.inject.Inject

@AndroidEntryPoint
class RegulationsFragment : InjectableFragment() {

    @Inject
    lateinit var melvarelAnalytics: EventLogger
    /**
     * Set in onViewCreated and nulled in onDestroyView, and every use goes through ?. so calls
     * after the view is gone do nothing.
     */
    private var binding: RegulationsFragmentBinding? = null

    /**
     * Scoped to the fragment rather than its view, so the same view model outlives view
     * recreation; each onViewCreated still starts a new load.
     */
    private val viewModel: RegulationsViewModel by lazy {
        ViewModelProvider(this).get(RegulationsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_regulations, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = RegulationsFragmentBinding.bind(view)
        // Must follow the bind above, since setupWebView reaches the WebView through binding.
        setupWebView()
        viewModel.loadRegulations()
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed,
        // before binding is cleared.
        viewModel.stateLiveData.observe(
            viewLifecycleOwner,
            {
                when (it) {
                    RegulationsLoadingState -> {
                        NavigatorAccess.get().showDialog()
                    }

                    RegulationsErrorState -> {
                        // The error path loads nothing into the WebView.
                        NavigatorAccess.get().clearStack()
                    }

                    is RegulationsSuccessState -> {
                        NavigatorAccess.get().clearStack()
                        // The body is loaded as an HTML string with UTF-8 and no base or history
                        // URL.
                        binding?.webView?.loadDataWithBaseURL(
                            null,
                            it.regulation,
                            "text/html; charset=utf-8",
                            "UTF-8",
                            null
                        )
                    }
                }
            }
        )

        val analytics = Analytics.getInstance()
        analytics.logScreenView(ScreenName.REGULATIONS)
        // The same screen name is logged both as a screen view and as a view-item event, then once
        // more to the injected logger.
        Analytics.getInstance().logViewItem(ScreenName.REGULATIONS)
        melvarelAnalytics.logScreens(TrackingScreen.LegalInfoScreen.INSTANCE)
    }

    private fun setupWebView() {
        WebViewUtils.setup(binding?.webView)

        binding?.webView?.webViewClient = object : WebViewClient() {
            // Only URLs ending in ".pdf", in any letter case, are intercepted. Returning true
            // stops the WebView loading them itself, and every other URL keeps the default
            // handling.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return if (url.endsWith(".pdf", ignoreCase = true)) {
                    loadContent(url)
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }
        }
    }

    private fun loadContent(content: String) {
        // The "http" prefix also matches https. A ".pdf" suffix in any letter case goes to the
        // embedded document viewer, and other http links load directly. A string without this
        // prefix is rendered as HTML.
        if (content.startsWith("http")) {
            if (content.endsWith(".pdf", ignoreCase = true)) {
                // The PDF address is appended as-is as the viewer's url query parameter.
                binding?.webView?.loadUrl("https://docs.google.com/gview?embedded=true&url=$content")
            } else {
                binding?.webView?.loadUrl(content)
            }
        } else {
            binding?.webView?.loadDataWithBaseURL(
                /*baseUrl = */
                null,
                /*data = */
                content,
                /*mimeType = */
                "text/html; charset=utf-8",
                /*encoding = */
                "UTF-8",
                /*historyUrl = */
                null
            )
        }
    }
}
