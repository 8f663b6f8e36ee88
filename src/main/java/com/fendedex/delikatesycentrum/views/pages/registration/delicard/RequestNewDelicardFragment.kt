/*
 * Lets the user choose how to replace a lost loyalty card. It reads the card number from the
 * fragment arguments, sets a title worded by the user's gender and wires a plastic option and a
 * virtual option. Each option opens a success page in its own mode that carries the number. For
 * webview registrations the virtual option and the subtitle are hidden.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.delicard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.binding2.DelicardSelectionBinding
import app.coupons2.UserRegistration
import app.prefs.ResourceUtils
import app.success.actions.SuccessPageFactory
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.fendedex.delikatesycentrum.views.pages.registration.success.SuccessMode
import com.fendedex.delikatesycentrum.views.pages.registration.success.SuccessObject
import deeplink.NavigatorAccess

class RequestNewDelicardFragment : BaseFragment() {

    private var binding: DelicardSelectionBinding? = null
    /**
     * Read from the "delicardNumber" argument, which falls back to an empty string, and passed
     * into both success pages.
     */
    private var delicardNumber: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_request_new_delicard_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared both here and in onDestroy, so clicks that arrive after the view is torn down
        // find no binding.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.delicardNumber = getStringArgument("delicardNumber", "")
        this.binding = DelicardSelectionBinding.bind(view)
        binding?.run {
            close.setOnClickListener { v -> onCloseClick(v) }
            title.text = when (UserUtils.isUserFemale()) {
                true -> ResourceUtils.getString(R.string.lost_delicard_woman)
                else -> ResourceUtils.getString(R.string.lost_delicard_man)
            }
            selectPlasticDelicard.setOnClickListener { v -> onGetNewDelicardClick(v) }
            selectVirtualDelicard.setOnClickListener { v -> onVirtualDelicardClick(v) }
        }

        // The same webview-registration check controls both the virtual option and the subtitle,
        // so they are hidden or shown together.
        binding?.virtualDelicardContainer?.visibility = when (UserRegistration.isWebviewRegistration()) {
            true -> View.GONE
            else -> View.VISIBLE
        }
        binding?.subtitle?.visibility = when (UserRegistration.isWebviewRegistration()) {
            true -> View.GONE
            else -> View.VISIBLE
        }
    }

    private fun onCloseClick(view: View) {
        NavigatorAccess.get().pop()
    }

    private fun onGetNewDelicardClick(view: View) {
        // Both options build a SuccessObject from a title, a description and the card number, or
        // an empty string if it is null. Only the strings and the SuccessMode differ.
        NavigatorAccess.get().navigateTo(SuccessPageFactory.create(SuccessObject(getString(R.string.get_new_delicard),
                getString(R.string.get_new_delicard_desc),
                delicardNumber ?: ""), SuccessMode.DelicardPlasticActivation, true))
    }

    private fun onVirtualDelicardClick(view: View) {
        // Uses the virtual activation mode and the congratulations title instead of the plastic
        // card texts.
        NavigatorAccess.get().navigateTo(SuccessPageFactory.create(SuccessObject(getString(R.string.congratulations),
                getString(R.string.virtual_delicard_req_desc),
                delicardNumber ?: ""), SuccessMode.DelicardVirtualActivation, true))
    }


}
