/*
 * Screen that asks the user to send an SMS activation code, either for a new registration or for a
 * change of phone number. The layout is inflated in onCreateView and bound in onViewCreated, which
 * wires three buttons and observes three view-model streams. The mode stream picks the title and a
 * styled subtitle holding the formatted phone number. The loading stream shows or clears a dialog
 * through the navigator. The error stream treats null as success and moves on to the registration
 * screen, and anything else opens an error dialog.
 */
package com.fendedex.delikatesycentrum.views.pages.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.alcohol.SmsCodeViewModel
import app.base.BaseFragment
import app.binding2.ChangeNumberBinding
import fonts.FontStyle
import app.prefs.ResourceUtils
import app.prefs.AppUtils.groupDigitsChar
import app.ui.dialogs.ErrorDialogFragment
import app.util.RichTextBuilder
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.utils.user.PhoneNumberFormat
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.SmsCodeFragmentDirections
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.SmsCodeMode
import deeplink.NavigatorAccess
import phone.PhoneNumbers

class SendSmsCodeFragment : BaseFragment() {

    /**
     * Scoped to this fragment, so the view model survives view recreation but not removal of the
     * fragment.
     */
    private val viewModel: SmsCodeViewModel by viewModels()

    private var binding: ChangeNumberBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_send_sms_code, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding happens here rather than in onCreateView, which only inflates; onDestroyView
        // nulls it so no views are held after the view is gone.
        binding = ChangeNumberBinding.bind(view)

        binding?.apply {
            // Close and change-number both just pop the navigator; only proceed triggers a send.
            close.setOnClickListener { onBackClick(it) }
            proceed.setOnClickListener { onSendCodeClick(it) }
            changeNumber.setOnClickListener { onCancelClick(it) }
        }

        // Observers are tied to viewLifecycleOwner, so they stop together with the view whose
        // binding they touch.
        viewModel.modeLiveData.observe(viewLifecycleOwner) { mode ->
            when (mode) {
                SmsCodeMode.Registration -> {
                    binding?.title?.text = ResourceUtils.getString(R.string.activate_account)
                    // Subtitle order is text, space, the normalized number with its digits grouped
                    // by spaces in bold green at size 16, space, then closing text.
                    binding?.subtitle?.text = RichTextBuilder.create(null)
                        .appendRes(R.string.send_sms_code_subtitle_1)
                        .appendSpace()
                        .appendFont(
                            groupDigitsChar(PhoneNumbers.normalize(viewModel.phoneNumber, PhoneNumberFormat.SIMPLE), ' '),
                            16,
                            FontStyle.HELVETICA_BOLD,
                            R.color.grassyGreen,
                        )
                        .appendSpace()
                        .appendRes(R.string.send_sms_code_subtitle_2)
                        .text
                }
                SmsCodeMode.PhoneNumberChange -> {
                    binding?.title?.text = ResourceUtils.getString(R.string.edit_phone_nr_activation)
                    // Same as the registration subtitle, but it ends at the number and has no
                    // trailing text.
                    binding?.subtitle?.text = RichTextBuilder.create(null)
                        .appendRes(R.string.phone_number_change_send_sms_code_subtitle_1)
                        .appendSpace()
                        .appendFont(
                            groupDigitsChar(PhoneNumbers.normalize(viewModel.phoneNumber, PhoneNumberFormat.SIMPLE), ' '),
                            16,
                            FontStyle.HELVETICA_BOLD,
                            R.color.grassyGreen,
                        )
                        .text
                }
                else -> Unit
            }
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            // Loading true shows a dialog; false clears the navigator stack to dismiss it.
            if (it) NavigatorAccess.get().showDialog()
            else NavigatorAccess.get().clearStack()
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            // A null error is the success signal, so the navigation carries the number, the card
            // flag and the mode forward.
            if (it == null) {
                // SUCCESS
                NavigatorAccess.get().navigateTo(
                    SmsCodeFragmentDirections.toRegistrationFragmentFromMode(
                        viewModel.phoneNumber,
                        viewModel.isWithCard,
                        viewModel.smsCodeMode
                    )
                )
            } else {
                // Shown only if the fragment is resumed, so an error arriving in the background
                // does not open a dialog.
                ErrorDialogFragment.newInstance(it).showIfResumed()
            }
        }
    }

    /**
     * The result arrives later through the loading and error observers, not from this call.
     */
    private fun onSendCodeClick(view: View?) = viewModel.sendCode()
    private fun onBackClick(view: View?) = NavigatorAccess.get().pop()
    private fun onCancelClick(view: View?) = NavigatorAccess.get().pop()

    companion object
}
