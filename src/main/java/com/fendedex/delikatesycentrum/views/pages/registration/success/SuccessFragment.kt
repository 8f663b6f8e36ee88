/*
 * Shows a result screen with a title and message taken from SuccessBaseViewModel, which is built
 * by its factory from the fragment arguments. The proceed button calls onPrimaryAction; so does
 * system back when the view model shows a toolbar. The top-left arrow pops the navigator. The view
 * model's liveData then decides the next step: true opens a dialog and false clears the navigation
 * stack. Error events open an error dialog only while the fragment is resumed.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics2.Analytics
import app.base.BaseFragment
import app.binding2.PromptBinding
import com.fendedex.delikatesycentrum.R
import deeplink.NavigatorAccess
import app.ui.dialogs.ErrorDialogFragment

class SuccessFragment : BaseFragment() {

    /** Fields & properties **/
    private var binding: PromptBinding? = null

    /** ViewModel **/
    private val viewModel by viewModels<SuccessBaseViewModel> { SuccessBaseViewModel.SuccessViewModelFactory(this, arguments) }

    /** Initialization **/
    override fun handleBackPressed(): Boolean {
        // Back is consumed only in toolbar mode; otherwise the base class handles it.
        return if (viewModel.showsToolbar()) {
            viewModel.onPrimaryAction()
            true
        } else super.handleBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_success, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps no views alive after destruction; onViewCreated binds again
        // when the view is recreated.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)

        this.binding = PromptBinding.bind(view)
        // A local copy lets the null check smart-cast the mutable property.
        val binding = binding
        if (binding != null) {
            // With no success object the title is left empty.
            binding.title.text = viewModel.successObject?.title ?: ""
            binding.message.text = viewModel.message

            binding.proceed.setOnClickListener(::onBackClicked)

            binding.back.apply {
                visibility = if (viewModel.backTopLeftArrowVisible) View.VISIBLE else View.GONE
                setOnClickListener(::onHomeClicked)
            }
        }

        viewModel.errorEvents.observe(viewLifecycleOwner) {
            ErrorDialogFragment.newInstance(it).showIfResumed()
        }

        viewModel.liveData.observe(viewLifecycleOwner) { show ->
            if (show) {
                NavigatorAccess.get().showDialog()
            } else {
                NavigatorAccess.get().clearStack()
            }
        }

        // The screen is logged only when a top bar config exists.
        viewModel.getTopBarConfig()?.let(Analytics.getInstance()::logScreen)
    }

    /** Listeners **/
    private fun onBackClicked(view: View) {
        viewModel.onPrimaryAction()
    }

    private fun onHomeClicked(view: View) {
        NavigatorAccess.get().pop()
    }
}
