/*
 * Shows the screen for an account that still has to be activated: the subtitle puts the view
 * model's phone number between two text resources, and the buttons either go back or ask the view
 * model to check the account again. The view model reports the result through two observed values.
 * A true "active" value opens registration in SMS account-activation mode, and false shows an
 * error dialog. The "loading" value shows the navigator's dialog while true and clears the
 * navigator stack when false.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.account_inactive

import app.login2.AccountCheckViewModel
import app.analytics2.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.binding2.BottomBarBinding
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.utils.user.PhoneNumberFormat
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.SmsCodeFragmentDirections
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.SmsCodeMode
import app.ui.dialogs.ErrorDialogFragment
import fonts.FontStyle
import app.prefs.AppUtils
import deeplink.NavigatorAccess
import phone.PhoneNumbers
import analytics.events.ScreenName
import app.util.RichTextBuilder

class InactiveAccountActivationFragment : BaseFragment() {
    /**
     * Created on first use and scoped to this fragment through ViewModelProvider(this), so it
     * outlives view recreation.
     */
    private val viewModel: AccountCheckViewModel by lazy {
        ViewModelProvider(this).get(AccountCheckViewModel::class.java)
    }

    /**
     * Set only between onViewCreated and onDestroyView; nulled there so the fragment keeps no
     * reference to a destroyed view hierarchy.
     */
    private var binding: BottomBarBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_inactive_account_activation, container, false)

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = BottomBarBinding.bind(view).also { this.binding = it }

        // The number is normalized to the SIMPLE format, then its digits are grouped with a space
        // as separator, and it is styled at size 16, Helvetica bold, grassy green.
        val text = RichTextBuilder.create(null)
            .appendRes(R.string.inactive_account_subtitle_1)
            .appendSpace()
            .appendFont(
                AppUtils.groupDigitsChar(PhoneNumbers.normalize(viewModel.getPhoneNumber(), PhoneNumberFormat.SIMPLE), ' '),
                16,
                FontStyle.HELVETICA_BOLD,
                R.color.grassyGreen,
            )
            .appendSpace()
            .appendRes(R.string.inactive_account_subtitle_2)
            .text

        binding.subtitle.text = text

        binding.changeNumberButton.setOnClickListener(::onCloseClicked)
        // Companion handlers have no instance, so the fragment is passed in; the result of the new
        // check arrives later through getActive.
        binding.proceedButton.setOnClickListener { onRetryClicked(this, it) }
        binding.close.setOnClickListener(::onCancelClicked)

        // Bound to viewLifecycleOwner so no callback runs after the view is destroyed; the
        // registration screen gets the same phone number with withCard false.
        viewModel.getActive().observe(viewLifecycleOwner) { result ->
            if (result) {
                NavigatorAccess.get().navigateTo(
                    SmsCodeFragmentDirections.toRegistrationFragmentFromMode(
                        phoneNumber = viewModel.getPhoneNumber(),
                        withCard = false,
                        smsCodeMode = SmsCodeMode.AccountActivation,
                    )
                )
            } else {
                ErrorDialogFragment.newInstance().showIfResumed()
            }
        }

        // Every false value clears the navigator stack, which undoes the showDialog call made for
        // a true value.
        viewModel.getLoading().observe(viewLifecycleOwner) {
            if (it) {
                NavigatorAccess.get().showDialog()
            } else {
                NavigatorAccess.get().clearStack()
            }
        }

        Analytics.getInstance().logScreen(ScreenName.INACTIVE_ACCOUNT_ACTIVATE)
    }

    companion object {
        /**
         * The view argument is unused but matches the click-listener signature; both this handler
         * and onCancelClicked simply pop one screen.
         */
        private fun onCloseClicked(view: View) {
            NavigatorAccess.get().pop()
        }

        private fun onRetryClicked(fragment: InactiveAccountActivationFragment, view: View) {
            with(fragment.viewModel) {
                checkAccount()
            }
        }

        private fun onCancelClicked(view: View) {
            NavigatorAccess.get().pop()
        }
    }
}
