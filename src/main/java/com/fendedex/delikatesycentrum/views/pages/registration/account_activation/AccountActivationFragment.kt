/*
 * Shows the account-activation screen: a phone form, a proceed button, a close button and a
 * privacy clause with a link. The view model is created lazily, and onViewCreated binds the
 * inflated layout and observes five view-model streams tied to the view lifecycle. Those streams
 * enable the button, rebind the phone field, show error dialogs, toggle the loading dialog and add
 * the next page. Proceed hides the keyboard and asks the view model to activate, and handleState
 * maps each published state to a page added through NavigatorAccess. The fragment is registered as
 * a BackListener on the event bus for as long as its view exists.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.account_activation

import app.analytics2.Analytics
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.views.pages.registration.account_activation.AccountActivationState.AlreadyRegisteredState
import com.fendedex.delikatesycentrum.views.pages.registration.account_activation.AccountActivationState.IdleState
import com.fendedex.delikatesycentrum.views.pages.registration.account_activation.AccountActivationState.ProcessingErrorState
import com.fendedex.delikatesycentrum.views.pages.registration.account_activation.AccountActivationState.SmsCodeRequiredState
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.SmsCodeMode
import com.inverce.mod.core.Ui
import com.inverce.mod.events.Event
import app.binding2.BottomSheetPhoneBinding
import dialogs.BackListener
import app.ui.dialogs.ErrorDialogFragment
import fonts.FontStyle
import app.base.BaseFragment
import app.legal.LegalDocument
import app.legal.open
import deeplink.NavigatorAccess
import app.desktop.PlatformFlowFactory
import app.login2.PhoneNumbers
import registration.injection.RegistrationStatics
import app.prefs.ResourceUtils
import app.alcohol.SmsCodeRequests
import app.util.enableLinks
import app.util.RichTextBuilder
import app.core.AppNavDirections
import analytics.events.ScreenName

class AccountActivationFragment : BaseFragment(), BackListener {

    /**
     * Created on first access and scoped to this fragment, so it outlives a recreated view and
     * keeps its form state across it.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(AccountActivationViewModel::class.java) }

    /**
     * Non-null only between onViewCreated and onDestroyView; every use goes through a safe call,
     * so callbacks arriving outside that window do nothing.
     */
    private var binding: BottomSheetPhoneBinding? = null

    /*
     * Lifecycle
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_activate_account, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the bind and register done in onViewCreated, so no views are held and no back
        // events arrive after the view is gone.
        binding = null
        Event.Bus.unregister(BackListener::class.java, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = BottomSheetPhoneBinding.bind(view)
        bindViews()

        // All observers use viewLifecycleOwner, so they stop with the view and are added again
        // when a new view is created.
        viewModel.getButtonEnabled().observe(viewLifecycleOwner, {
            binding?.proceed?.isEnabled = it
        })

        viewModel.getNavigationEvents().observe(viewLifecycleOwner, {
            if (it != null) {
                ErrorDialogFragment.newInstance(it).showIfResumed()
            }
        })

        viewModel.getDialogEvents().observe(viewLifecycleOwner, { state ->
            handleState(state)
        })

        viewModel.getPhoneFieldState().observe(viewLifecycleOwner, {
            // revalidate is handed to the field as its callback; it only changes whether proceed
            // is enabled, not the field's validity or message.
            binding?.phoneForm?.bindField(it, viewModel::revalidate)
        })

        // True shows the navigator's dialog and false clears the stack; the view model sets true
        // before the status check and false after any outcome.
        viewModel.getLoadingState().observe(viewLifecycleOwner, { loading ->
            if (loading) NavigatorAccess.get().showDialog() else NavigatorAccess.get().clearStack()
        })

        Event.Bus.register(BackListener::class.java, this)
        Analytics.getInstance().logScreen(ScreenName.ACTIVATE_ACCOUNT)
    }

    /*
     * Init
     */

    private fun bindViews() = binding?.run {
        this.close.setOnClickListener {
            NavigatorAccess.get().pop()
        }

        proceed.setOnClickListener {
            Ui.hideSoftInput(it)
            submit()
        }

        rodoClause.enableLinks()
        rodoClause.setText(RichTextBuilder.create(null)
                .appendRes(R.string.account_activation_rodo_clause_1)
                .appendSpace()
                .appendFontLink(ResourceUtils.getString(
                        R.string.policy_privacy_registration_2),
                        R.color.grassyGreen,
                        FontStyle.HELVETICA_BOLD,
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                open(LegalDocument.PrivacyPolicy.instance)
                            }
                        })
                .text
        )

        // The key code is checked but not the action, so Enter's down and up events both call
        // validatePhone; the lambda returns false in every case.
        phoneForm.setKeyListener { _, _, event ->
            if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                viewModel.validatePhone()
            }
            false
        }
    }

    private fun handleState(state: AccountActivationState) {
        // The when needs no else because AccountActivationState is sealed. Example: a
        // PhoneNotFound status arrives as SmsCodeRequiredState(false, phone), and the added page
        // is SmsCodeRequests.create(phone, false, SmsCodeMode.Registration).
        NavigatorAccess.get().addPage(when (state) {
            is AlreadyRegisteredState -> {
                AppNavDirections.toInactiveAccountActivationFragment(state.phoneNumber)
            }
            is ProcessingErrorState -> {
                PhoneNumbers.parsePhoneNumber(state.phoneNumber)
            }
            is SmsCodeRequiredState -> {
                SmsCodeRequests.create(state.phoneNumber, state.isEnabled, SmsCodeMode.Registration)
            }
            IdleState -> {
                RegistrationStatics.companion.registrationState
            }
        })
    }

    private fun submit() {
        viewModel.activate()
    }

    override fun onBackPressed() {
        // Back navigates to a flow from PlatformFlowFactory instead of popping, which is what the
        // close button does.
        NavigatorAccess.get().navigateTo(PlatformFlowFactory.instance.createFlow(false, false))
    }

    override fun onDismiss() = Unit
}
