/*
 * Displays banner content in a WebView: a remote page, a remote PDF shown through an embedded
 * online viewer, or an inline HTML string taken from the fragment arguments. onViewCreated binds
 * the view, sets the title, installs the WebView clients and then loads the content. Every helper
 * reads the nullable binding, so each becomes a no-op after onDestroyView clears it. Back presses
 * and bus refresh events both go through onRefresh, which walks back the WebView history before
 * popping the navigator, and the bottom bar visibility read from the arguments is posted on each
 * resume.
 */
package com.fendedex.delikatesycentrum.views.pages.banners

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.core.view.isVisible
import app.binding2.BannerWebviewBinding
import app.prefs.WebViewUtils
import banner.webview.InjectableWebviewFragment
import com.fendedex.delikatesycentrum.R
import com.inverce.mod.events.Event
import dagger.hilt.android.AndroidEntryPoint
import deeplink.DeeplinkNavigation
import deeplink.NavigatorAccess
import events.BottomBarListener
import events.RefreshListener
import javax.inject.Inject

@AndroidEntryPoint

class BannerWebviewFragment : InjectableWebviewFragment(), RefreshListener {

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_HTML = "html"
        private const val ARG_HIDE_TOP_BAR_LOGO = "hideTopBarLogo"
    }

    private var binding: BannerWebviewBinding? = null
    /**
     * Used when the WebView has no history left; by default PopBackStackAction pops the current
     * screen from the navigator.
     */
    private var onBackPressedAction: () -> Unit = PopBackStackAction
    private var showBottomBar = true

    @Inject
    lateinit var deeplinkNavigation: DeeplinkNavigation

    /**
     * Singleton implementing the function type, so it can be stored directly in
     * onBackPressedAction.
     */
    private object PopBackStackAction: () -> Unit {
        override fun invoke() = popNavigation()
        private fun popNavigation() {
            NavigatorAccess.get().pop()
        }
    }

    private fun isPdfUrl(url: String): Boolean {
        return url.startsWith("http") && url.endsWith(".pdf", true)
    }
    private fun loadContent(content: String) {
        if (isPdfUrl(content)) {
            binding?.progressBar?.isVisible = true
        }
        when {
            content.startsWith("http") -> {
                if (content.endsWith(".pdf", true)) {
                    binding?.webView?.loadUrl("https://docs.google.com/gview?embedded=true&url=$content")
                } else {
                    binding?.webView?.loadUrl(content)
                }
            }
            else -> binding?.webView?.loadDataWithBaseURL(null, content, "text/html; charset=utf-8", "UTF-8", null)
        }
    }

    private fun setupWebView() {
        binding?.let { binding ->
            WebViewUtils.setup(binding.webView)
            binding.webView.settings.userAgentString = "ExampleMarket mobile"
            binding.webView.webChromeClient = WebChromeClient()

            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String) {
                    view ?: return
                    // An empty title triggers a reload and leaves the progress bar visible; the
                    // bar is hidden only when a page finishes with a non-empty title.
                    if (view.title == "") {
                        view.reload()
                    } else {
                        this@BannerWebviewFragment.binding?.progressBar?.isVisible = false
                    }

                    super.onPageFinished(view, url)
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Custom-scheme links become a VIEW intent for the deep link handler and are
                    // consumed, so the WebView never tries to load them.
                    if (url.startsWith("delicentrum://", true)) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        deeplinkNavigation.handleIntent(resources, intent)
                        return true
                    }

                    if (url.endsWith(".pdf", true)) {
                        loadContent(url)
                        return true
                    }
                    return false
                }
            }
        }
    }

    private fun applyTitle() {
        binding?.let { binding ->
            val title = (arguments?.getString(ARG_TITLE) ?: "")
            binding.titleBar.setTitle(title)
        }
    }

    /**
     * Despite its name, this performs back navigation and is shared by the bus RefreshListener and
     * the back press callback.
     */
    override fun onRefresh() {
        if (binding?.webView?.canGoBack() == true) {
            binding?.webView?.goBack()
        } else {
            onBackPressedAction()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_banner_webview, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        Event.Bus.post(BottomBarListener::class.java).onBottomBarVisibilityChanged(showBottomBar)
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so bus refresh events reach the fragment
        // only while it is started.
        Event.Bus.register(RefreshListener::class.java, this)
    }

    override fun onStop() {
        super.onStop()
        Event.Bus.unregister(RefreshListener::class.java, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = BannerWebviewBinding.bind(view)

        applyTitle()
        setupWebView()

        val html = getStringArgument(ARG_HTML, "")
        loadContent(html ?: "")
        activity?.let {
            // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
            it.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                onRefresh()
            }
        }

        showBottomBar = arguments?.getBoolean("showBottomBar", true) ?: true
    }
}
