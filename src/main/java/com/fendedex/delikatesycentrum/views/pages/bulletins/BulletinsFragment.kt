/*
 * Shows two bulletins in a ViewPager2 with tabs, where tab 0 holds the current bulletin and tab 1
 * the future one, and swiping is switched off so only the tabs change pages. onCreate reads the
 * "newspaperId" argument, and onViewCreated loads both bulletins, builds the adapter and tabs, and
 * jumps to tab 1 when that id matches the future bulletin. Each page selection logs a screen event
 * after a 200 ms delay, cancelling any pending log first. onDestroyView writes the visible
 * bulletin's id back into newspaperId, so a recreated view reopens the same tab.
 */
package com.fendedex.delikatesycentrum.views.pages.bulletins

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.analytics2.EventLogger
import app.analytics2.EventParam
import app.analytics2.TrackingScreen
import app.binding2.BulletinsBinding
import app.bulletin.BulletinPagerAdapter
import app.bulletin.HiltBulletinsFragment
import app.core.AppConfig
import app.messaging.PushTagsProvider
import app.views.TutorialView
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.bulletins.BulletinPageAdapterConfig
import com.fendedex.delikatesycentrum.models.constants.BottomBarElements
import com.fendedex.delikatesycentrum.models.database.bulletin.Bulletin
import com.fendedex.delikatesycentrum.models.database.pushwoosh.VisitedSection
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.inverce.mod.core.IM
import com.inverce.mod.events.Event
import events.BottomBarListener
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BulletinsFragment : HiltBulletinsFragment() {
    private var binding: BulletinsBinding? = null

    /** currentBulletin == tab(0), futureBulletin == tab(1) */
    private var currentBulletin: Bulletin? = null
    private var futureBulletin: Bulletin? = null
    /**
     * Starts as the argument value (-1 when absent) and is overwritten in onDestroyView with the
     * id of the tab visible at that moment; setupViewPager compares it against the future
     * bulletin's id.
     */
    private var newspaperId: Int? = null

    private var pagerAdapter: BulletinPagerAdapter? = null
    /**
     * Holds the pending delayed analytics log, so the next page selection can cancel it.
     */
    private var bulletinJob: Job? = null
    /**
     * Lazy and held by the fragment, so one config instance is reused every time the view is
     * recreated.
     */
    private val adapterConfig: BulletinPageAdapterConfig by lazy {
        BulletinPageAdapterConfig()
    }

    @Inject
    lateinit var melvarelAnalytics: EventLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        newspaperId = getIntArgument("newspaperId",-1)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = BulletinsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Reads the pager before binding is cleared below, because the visible tab cannot be read
        // once the binding is gone.
        binding?.bulletinsPager?.let { pager ->
            newspaperId = if (pager.currentItem == 0) {
                currentBulletin?.id
            } else {
                futureBulletin?.id
            }
            pagerAdapter = null
        }
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom bar re-highlights the bulletin button when returning
        // from another screen.
        Event.Bus.post(BottomBarListener::class.java).onBottomBarElementSelected(BottomBarElements.BulletinButton)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // loadBulletins must run before setupViewPager, because the adapter and the tab-1 check
        // read currentBulletin and futureBulletin.
        loadBulletins()
        setupViewPager()
        showTutorial()

        PushTagsProvider.getInstance().recordVisitedSection(VisitedSection.VisitedSectionValue.BULLETINS)
    }

    /**
     * Loads the two bulletins shown in the bulletin tabs.
     */
    private fun loadBulletins() {
        // Indexes 0 and 1 are read without a size check, so the returned list must hold at least
        // two entries.
        val bullets = Bulletin.getTwoBulletinsToShow()

        currentBulletin = bullets[0]
        futureBulletin = bullets[1]
    }


    private fun setupViewPager() {
        binding?.let { binding ->
            pagerAdapter = BulletinPagerAdapter(currentBulletin, futureBulletin, adapterConfig, this)

            binding.bulletinsPager.apply {
                // With state saving off, the pager does not restore its own page; the selected tab
                // comes only from newspaperId.
                isSaveEnabled = false
                adapter = pagerAdapter
                isUserInputEnabled = false

                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)

                        bulletinJob?.cancel()

                        // For example, position 1 with a future bulletin of id 42 gives "42", and
                        // a null bulletin gives an empty string.
                        val bulletinId = (if (position == 0) currentBulletin?.id else futureBulletin?.id)?.toString().orEmpty()

                        // Launched in lifecycleScope, so a pending log is also cancelled when the
                        // fragment's lifecycle ends.
                        bulletinJob = lifecycleScope.launch(Dispatchers.Main) {
                            // Short delay so quick tab switches cancel the previous log
                            delay(200)

                            melvarelAnalytics.logScreens(
                                TrackingScreen.LeafletDetailsScreen.INSTANCE,
                                EventParam.LeafletIdParam.INSTANCE to bulletinId
                            )
                        }
                    }
                })
            }

            TabLayoutMediator(binding.bulletinsTabs, binding.bulletinsPager) { tab, position ->
                setTabText(tab, position)
            }.attach()

            // For example, an argument or saved id of 42 with a future bulletin of id 42 opens tab
            // 1; the default -1 leaves tab 0 selected.
            if (newspaperId == futureBulletin?.id) {
                IM.onUi().execute { showFutureBulletin() }
            }
        }
    }

    private fun setTabText(tab: TabLayout.Tab, position: Int) {
        // Position 0 gets the current-bulletin label and every other position gets the future
        // label.
        tab.setText(if (position == 0) R.string.tab_bulletin_current else R.string.tab_bulletin_future)
    }


    private fun showFutureBulletin() {
        // Passing false switches to tab 1 without the scroll animation.
        binding?.bulletinsPager?.setCurrentItem(1, false)
    }


    private fun showTutorial() {
        // Persistent flag, so the tutorial overlay appears only until it has been shown once.
        val prefTutorial = AppConfig.Tutorials.Bulletins.wasShown

        if (!prefTutorial.get()) {
            binding?.let { _binding ->
                context?.let { context ->
                    TutorialView.show(context, R.drawable.tutorial_bulletin,
                            _binding.bulletinsContentContainer)
                    // Set only after the tutorial was actually shown, so a missing binding or
                    // context leaves it to be shown on a later visit.
                    prefTutorial.set(true)
                }
            }
        }
    }

    companion object
}
