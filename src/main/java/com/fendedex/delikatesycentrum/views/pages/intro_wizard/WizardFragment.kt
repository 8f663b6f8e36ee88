/*
 * Shows the intro slides in a ViewPager2 with one custom tab per slide, and keeps the window
 * fullscreen from attach until detach. Each page selection goes through pageChangeListener to
 * updateButtons, which restyles the start button and re-binds its click: on earlier pages it
 * advances one page, and on the last page it opens registration and shows the guest button. Both
 * exits, registration and continue as guest, set SEEN_WIZARD_INTRO before navigating forward. The
 * adapter is lateinit and is built only in setupViews, so goToPage and updateButtons must not run
 * before onViewCreated.
 */
package com.fendedex.delikatesycentrum.views.pages.intro_wizard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseFragment
import app.binding2.WizardFragmentBinding
import app.wizard.WizardSlide
import app.wizard.WizardSlidesAdapter
import app.wizard.WizardSlidesProvider
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.constants.ForwardNavigation
import com.fendedex.delikatesycentrum.models.database.user.User
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.inverce.mod.core.IM
import deeplink.NavigatorAccess
import settingsdialog.PermissionDialog

class WizardFragment : BaseFragment() {

    private var binding: WizardFragmentBinding? = null

    private lateinit var adapter: WizardSlidesAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = WizardFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The same flag is cleared in onDetach, so fullscreen lasts only while this fragment is
        // attached.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    override fun onDetach() {
        super.onDetach()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onDestroyView() {
        releaseBinding()
        super.onDestroyView()
    }

    /**
     * Unregisters the same pageChangeListener instance registered in setupViews. Nulling the
     * adapter drops the pager's hold on the adapter, which was given this fragment.
     */
    private fun releaseBinding() {
        // The pager holds both the callback and the adapter, and the adapter references this
        // fragment, so both are released before the binding is dropped.
        binding?.run {
            viewPager.unregisterOnPageChangeCallback(pageChangeListener)
            viewPager.adapter = null
        }
        binding = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setupViews()
    }

    private fun setupViews() {
        binding?.run {
            // Only WizardSlide entries from the provider's list become pages, so itemCount may be
            // smaller than the provider's list.
            adapter = WizardSlidesAdapter(WizardSlidesProvider.INSTANCE.slides.filterIsInstance<WizardSlide>(), this@WizardFragment)
            // With saving disabled the pager does not restore its own saved state when the view is
            // recreated.
            viewPager.isSaveEnabled = false
            viewPager.adapter = adapter
            viewPager.registerOnPageChangeCallback(pageChangeListener)
            TabLayoutMediator(tabs, viewPager) { tab, _ -> configureTab(tab,) }.attach()

            continueAsGuest.setOnClickListener(::onSkipButtonClicked)
        }
    }

    private fun goToPage(page: Int) {
        // The range check ignores out-of-range requests; for example, with 4 slides a request for
        // page 4 from the last page does nothing.
        val isValid = page in 0 until adapter.itemCount
        if (isValid) {
            binding?.viewPager?.setCurrentItem(page, true)
        }
    }

    private fun configureTab(tab: TabLayout.Tab) {
        tab.setCustomView(R.layout.tab_wizard)
    }

    private fun updateButtons(currentPage: Int) {
        // Positions are zero-based, so with 3 slides only currentPage 2 counts as the last page.
        val isLastPage = adapter.itemCount - 1 == currentPage
        if(isLastPage) PermissionDialog.createIfNotShown()?.showIfResumed()
        binding?.run {
            continueAsGuest.visibility = if (isLastPage) View.VISIBLE else View.INVISIBLE

            startButton.run {
                setTextColor(ContextCompat.getColor(IM.context(), if (isLastPage) R.color.grassyGreen else R.color.white))
                setBackgroundResource(if (isLastPage) R.drawable.background_white_button_solid else R.drawable.background_white_button_stroke)
                // The listener is replaced on every page change, so each click uses the isLastPage
                // and currentPage values of the page that is showing.
                setOnClickListener { onActionButtonClicked(isLastPage, currentPage) }
            }
        }
    }

    private fun onActionButtonClicked(isLastPage: Boolean, currentPage: Int) {
        if (isLastPage) {
            navigateToRegistration()
        } else {
            goToPage(currentPage + 1)
        }
    }

    private fun onSkipButtonClicked(view: View) {
        navigateToDesktop()
    }

    private fun navigateToDesktop() {
        User.SEEN_WIZARD_INTRO.set(true)
        NavigatorAccess.get().navigateForward(ForwardNavigation.WIZARD_DESKTOP)
    }

    private fun navigateToRegistration() {
        User.SEEN_WIZARD_INTRO.set(true)
        NavigatorAccess.get().navigateForward(ForwardNavigation.WIZARD_REGISTRATION)
    }

    /**
     * This property is created when the fragment is constructed, so it already exists when
     * setupViews registers it, and the same instance is later unregistered.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            updateButtons(position)
        }
    }
}
