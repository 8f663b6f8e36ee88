/*
 * Runs the screen for entering a new phone number, then hands off to SMS code verification in
 * PhoneNumberChange mode. onViewCreated wires the close and proceed buttons, builds a privacy
 * clause with a clickable policy link, and sends Enter key releases to the view model. It then
 * observes the PhoneNumberChangeViewModel streams for button state, field state, loading and
 * dialog. A null dialog value navigates forward and a non-null value is shown as an error. A
 * screen view is logged every time the view is created.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.phoneNumberChange

import app.analytics2.Analytics
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.SmsCodeFragmentDirections
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.SmsCodeMode
import app.binding2.FragmentPhoneNumberChangeBinding
import app.ui.dialogs.ErrorDialogFragment
import fonts.FontStyle
import app.legal.LegalDocument
import app.legal.open
import deeplink.NavigatorAccess
import phonechange.PhoneNumberChangeViewModel
import app.prefs.ResourceUtils
import analytics.events.ScreenName
import app.util.RichTextBuilder
import app.util.enableLinks

class PhoneNumberChangeFragment : BaseFragment() {
    /**
     * Valid only between onViewCreated and onDestroyView; it is nulled when the view is destroyed.
     */
    private var binding: FragmentPhoneNumberChangeBinding? = null

    /**
     * Created on first use and scoped to this fragment instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[PhoneNumberChangeViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_phone_number_change, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentPhoneNumberChangeBinding.bind(view)

        binding?.apply {
            close.setOnClickListener { NavigatorAccess.get().pop() }
            // Proceeding is reachable both from this button and from the Enter key handler below.
            proceed.setOnClickListener { viewModel.onProceedClick() }

            rodoClause.enableLinks()
            // The clause consists of a string resource, a space, and then the privacy policy text
            // as a green, bold link. Tapping the link opens the PrivacyPolicy legal document.
            rodoClause.text = RichTextBuilder.create(null)
                .appendRes(R.string.account_activation_rodo_clause_1)
                .appendSpace()
                .appendFontLink(
                    ResourceUtils.getString(R.string.policy_privacy_registration_2),
                    R.color.grassyGreen,
                    FontStyle.HELVETICA_BOLD,
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            open(LegalDocument.PrivacyPolicy.instance)
                        }
                    })
                .text

            // Only the key-up of Enter triggers onEnterPressed, so one press gives one call rather
            // than two. Returning false leaves the event unconsumed.
            phoneForm.setKeyListener { _, _, event ->
                if (event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                    viewModel.onEnterPressed()
                }
                false
            }
        }

        viewModel.proceedEnabled.observe(viewLifecycleOwner) { enabled ->
            binding?.proceed?.isEnabled = enabled
        }

        // revalidate is handed to the form as its callback whenever the field state changes.
        viewModel.phoneFieldState.observe(viewLifecycleOwner) { field ->
            binding?.phoneForm?.bindField(field, viewModel::revalidate)
        }

        // This mirrors the password recovery screen: true shows the navigator dialog and false
        // clears the stack.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                NavigatorAccess.get().showDialog()
            } else {
                NavigatorAccess.get().clearStack()
            }
        }

        viewModel.dialog.observe(viewLifecycleOwner) { dialog ->
            if (dialog == null) {
                // The phone number is cast from phoneField.value to String, which throws if it is
                // null or has another type.
                NavigatorAccess.get().navigateTo(
                    SmsCodeFragmentDirections.toRegistrationFragmentFromMode(
                        viewModel.phoneField.value as String,
                        false,
                        SmsCodeMode.PhoneNumberChange
                    )
                )
            } else {
                ErrorDialogFragment.newInstance(dialog)
                    .showIfResumed()
            }
        }

        // This runs on every view creation, so returning to the screen logs it again.
        Analytics.getInstance().logScreen(ScreenName.PHONE_CHANGE_NEW_NUMBER)
    }
}
