/*
 * Shows the SMS code entry screen and forwards taps and received codes to a SmsCodeViewModel built
 * from the fragment arguments. The view model's LiveData drive the form binding, the proceed
 * button's enabled state, the navigator dialog and error dialogs, and an Idle event is turned into
 * a call to onResend. Codes arrive through the event bus as onValue calls. The fragment registers
 * for these and registers an SmsReceiver in onViewCreated, then removes both in onDestroyView.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.smsCode

import android.os.Bundle
import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics2.Analytics
import app.base.BaseFragment
import app.binding2.SmsCodeBinding
import app.events2.ValueListener
import app.prefs.ResourceUtils
import sms.SmsReceiver
import app.sms.SmsRetrieverHelper
import app.sms.registerSmsReceiver
import app.ui.dialogs.ErrorDialogFragment
import app.util.enableLinks
import app.util.RichTextBuilder
import com.fendedex.delikatesycentrum.R
import com.inverce.mod.events.Event
import deeplink.NavigatorAccess
import fonts.FontStyle

class SmsCodeFragment : BaseFragment(), ValueListener {

    private val viewModel: SmsCodeViewModel by viewModels {
        SmsCodeViewModel.SmsCodeViewModelFactory(this, arguments)
    }

    /**
     * Set only between onViewCreated and onDestroyView and null otherwise, which is why every use
     * goes through a safe call.
     */
    private var binding: SmsCodeBinding? = null

    private var smsReceiver: SmsReceiver? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sms_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = SmsCodeBinding.bind(view)
        binding?.apply {
            close.setOnClickListener { onBackClick() }
            title.text = ResourceUtils.getString(R.string.sms_code_insert_code, viewModel.phoneNumber)
            sendAgain.text = sendAgainSpannable()
            sendAgain.enableLinks()
            proceed.setOnClickListener { onConfirmClick() }
        }

        viewModel.formLiveData
            .observe(viewLifecycleOwner) { binding?.smsCodeForm?.bindField(it, viewModel::validateSmsCode) }

        viewModel.events
            .observe(viewLifecycleOwner) { event ->
                when (event) {
                    is SmsCodeResult.Failure -> ErrorDialogFragment.newInstance(event.error).showIfResumed()
                    is SmsCodeResult.Idle -> viewModel.onResend()
                }
            }

        viewModel.validity
            .observe(viewLifecycleOwner) { binding?.proceed?.isEnabled = it }

        viewModel.results
            .observe(viewLifecycleOwner) { show ->
                if (show) {
                    // Results are true while a request is running, so the dialog covers the
                    // request; false clears the navigator stack.
                    NavigatorAccess.get().showDialog()
                } else {
                    NavigatorAccess.get().clearStack()
                }
            }

        // Paired with the unregister in onDestroyView, so onValue reaches this fragment only while
        // its view exists.
        Event.Bus.register(ValueListener::class.java, this)

        activity?.apply {
            // The receiver is stored so that onDestroyView can unregister it; this step is skipped
            // when there is no activity.
            smsReceiver = SmsReceiver().also { registerSmsReceiver(it) }
            SmsRetrieverHelper.requestSmsCode(this, null)
            viewModel.screenData?.let { screenName -> Analytics.getInstance().logScreen(screenName) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null

        Event.Bus.unregister(ValueListener::class.java, this)
        // Only a receiver registered in onViewCreated is unregistered here.
        smsReceiver?.let { activity?.unregisterReceiver(it) }
    }

    private fun onBackClick() {
        NavigatorAccess.get().pop()
    }

    private fun onConfirmClick() {
        // The proceed button calls onBack, which in AccountActivationViewModel submits the entered
        // code.
        viewModel.onBack()
    }

    /**
     * Passes the received code to the view model's form, then issues another SmsRetriever request
     * when an activity is attached.
     */
    override fun onValue(value: String?) {
        viewModel.onSmsCodeChanged(value)

        val activityInstance = activity
        if (activityInstance != null) {
            SmsRetrieverHelper.requestSmsCode(activityInstance, null)
        }
    }

    private fun sendAgainSpannable(): Spannable {
        return RichTextBuilder.create(null)
            .appendRes(R.string.sms_code_no_code_received)
            .appendSpace()
            .appendFontLink(
                ResourceUtils.getString(R.string.sms_code_send_again),
                R.color.grassyGreen,
                FontStyle.HELVETICA_BOLD,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The send-again link calls onConfirm, which in AccountActivationViewModel
                        // asks for a new SMS.
                        viewModel.onConfirm()
                    }
                })
            .text
    }

    companion object
}
