/*
 * Shows a static about-us page, loaded from an HTML file bundled in the app assets, inside a
 * WebView and logs the screen to analytics. The view is inflated and bound in onCreateView, where
 * the WebView is configured before the asset is loaded. The screen-view events fire once the view
 * exists, in onViewCreated.
 */
package com.fendedex.delikatesycentrum.views.pages.about_us

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics2.Analytics
import app.analytics2.EventLogger
import app.binding2.AboutUsBinding
import app.prefs.WebViewUtils
import app.screen.ScreenFragment
import analytics.events.ScreenName
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.constants.BottomBarElements
import com.inverce.mod.events.Event
import dagger.hilt.android.AndroidEntryPoint
import events.BottomBarListener
import javax.inject.Inject

@AndroidEntryPoint
class AboutUsFragment : ScreenFragment() {

    @Inject
    lateinit var melvarelAnalytics: EventLogger

    private lateinit var binding: AboutUsBinding

    private var bottomBarElements: BottomBarElements? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_about_us, container, false)
        // binding is lateinit, so it must be assigned here before loadAboutUsPage reads
        // binding.webView.
        binding = AboutUsBinding.bind(root)
        WebViewUtils.setup(binding.webView)
        loadAboutUsPage()

        return root
    }


    override fun onResume() {
        super.onResume()
        // Posts the selection only when a bottom bar element is set; while it is null nothing is
        // sent.
        bottomBarElements?.let {
            Event.Bus.post(BottomBarListener::class.java).onBottomBarElementSelected(it)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.getInstance().logScreenView(ScreenName.ABOUT_US)
        Analytics.getInstance().logViewItem(ScreenName.ABOUT_US)
        melvarelAnalytics.logScreens(app.analytics2.TrackingScreen.AboutUsScreen.INSTANCE)
    }

    private fun loadAboutUsPage() {
        binding.webView.loadUrl("file:///android_asset/about_us/aboutus.html")
    }
}
