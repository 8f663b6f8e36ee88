/*
 * A two-step registration screen that shows either a user-data form or a password form, depending
 * on the state the view model publishes. Clicks, field edits and date choices are forwarded to the
 * view model. The binding exists only between onViewCreated and onDestroyView, so every view
 * access goes through it with safe calls. Between onStart and onStop the fragment is registered on
 * the event bus, so date-change requests reach onChangeRequested and picker results reach
 * onDateSet. Live-data observers tied to the view lifecycle drive the error dialogs, button
 * enablement, form visibility, navigation and the loading dialog.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.registration

import app.analytics2.Analytics
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import registration.injection.HiltRegistrationFragment
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.interfaces.DatePickerInteractions
import com.inverce.mod.events.Event
import app.binding2.PasswordRegistrationBinding
import app.core.AppNavDirections
import app.datepicker.DatePickerHelper
import app.ui.dialogs.ErrorDialogFragment
import app.ui.dialogs.ErrorObject
import fonts.FontStyle
import home.HomeScreens
import app.legal.LegalDocument
import app.legal.open
import deeplink.NavigatorAccess
import app.prefs.ResourceUtils
import app.util.RichTextBuilder
import app.util.enableLinks
import validation.FormChangeType
import validation.FormChangeListener
import java.util.Calendar

class RegistrationFragment : HiltRegistrationFragment(), FormChangeListener, DatePickerInteractions {
    /**
     * Null outside the view's lifetime; safe calls make any access outside that window do nothing.
     */
    private var binding: PasswordRegistrationBinding? = null
    /**
     * Created lazily through a provider scoped to this fragment, so the same instance is returned
     * for this fragment on every access.
     */
    private val viewModel: RegistrationFragmentViewModel by lazy {
        ViewModelProvider(this).get(RegistrationFragmentViewModel::class.java)
    }

    // The view model decides first whether leaving is allowed; otherwise the back press is consumed.
    override fun handleBackPressed(): Boolean {
        return if (viewModel.onBackPressed()) {
            super.handleBackPressed()
        } else {
            true
        }
    }

    /**
     * Only ChangeDate opens a picker; any other action, including null, is ignored.
     */
    override fun onChangeRequested(action: FormChangeType?) {
        if (action === FormChangeType.ChangeDate) {
            // If the fragment is not attached there is no context, so the request is dropped.
            val context = context ?: return
            // Calendar.MONTH is zero-based (January = 0). The value goes to the picker unchanged,
            // and onDateSet passes the picker's month straight to onDateSelected.
            DatePickerHelper.showDatePicker(
                context,
                viewModel.birthDateCalendar.get(Calendar.YEAR),
                viewModel.birthDateCalendar.get(Calendar.MONTH),
                viewModel.birthDateCalendar.get(Calendar.DAY_OF_MONTH)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is only inflated here; the binding is attached later in onViewCreated.
        return inflater.inflate(R.layout.fragment_registration, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases its view references once the view is destroyed.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregistration in onStop, so bus callbacks arrive only while the
        // fragment is started.
        Event.Bus.register(
            FormChangeListener::class.java,
            this
        )
        Event.Bus.register(
            DatePickerInteractions::class.java,
            this
        )
    }

    override fun onStop() {
        super.onStop()
        Event.Bus.unregister(
            FormChangeListener::class.java,
            this
        )
        Event.Bus.unregister(
            DatePickerInteractions::class.java,
            this
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = PasswordRegistrationBinding.bind(view)
        binding?.apply {
            // Runs the same back logic as the system back button, so the view model can still
            // block leaving; the returned flag is not used.
            close.setOnClickListener { handleBackPressed() }
            validateUserData.setOnClickListener { viewModel.onContinueClicked() }
            validateUserPassword.setOnClickListener { viewModel.submitRegistration() }
            registrationForm.privacyPolicy.enableLinks()
            // The text is built from the first privacy string, a space, then a bold green span
            // whose click opens the privacy policy document.
            registrationForm.privacyPolicy.text = RichTextBuilder.create(null)
                .appendRes(R.string.privacy_policy_registration_part_1_2022)
                .appendSpace()
                .appendFontLink(ResourceUtils.getString(R.string.policy_privacy_registration_2), R.color.grassyGreen, FontStyle.HELVETICA_BOLD, object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        open(LegalDocument.PrivacyPolicy.instance)
                    }
                }).text
        }

        // Each emitted error becomes a new error dialog.
        viewModel.errorEvents.observe(viewLifecycleOwner) { error: ErrorObject ->
            ErrorDialogFragment.newInstance(error).showIfResumed()
        }
        viewModel.state.observe(viewLifecycleOwner) { state: RegistrationState ->
            updateFormVisibility(state)
        }
        viewModel.buttonEnabled.observe(viewLifecycleOwner) { isEnabled: Boolean ->
            binding?.validateUserData?.isEnabled = isEnabled
        }
        viewModel.passwordButtonEnabled.observe(viewLifecycleOwner) { isEnabled: Boolean ->
            binding?.validateUserPassword?.isEnabled = isEnabled
        }
        // The navigator stack is cleared first. Summary goes to the registration summary screen,
        // while Login and any other value, including null, go to login.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { navigation: RegistrationNavigation? ->
            NavigatorAccess.get().clearStack()
            val directions = when (navigation) {
                RegistrationNavigation.Summary -> AppNavDirections.toRegistrationSummaryFragment()
                RegistrationNavigation.Login -> HomeScreens.toLogin()
                else -> HomeScreens.toLogin()
            }
            NavigatorAccess.get().navigateTo(directions)
        }
        // True shows a dialog through the navigator; false clears the navigator stack.
        viewModel.loading.observe(viewLifecycleOwner) { show: Boolean ->
            if (show) {
                NavigatorAccess.get().showDialog()
            } else {
                NavigatorAccess.get().clearStack()
            }
        }
        // Runs on every view creation, so a screen rebuilt from the back stack is logged again.
        Analytics.getInstance().logScreen(viewModel.analyticsScreen)
    }

    override fun onDateSet(year: Int, month: Int, day: Int) {
        // The values are forwarded unchanged; the month keeps the picker's zero-based numbering.
        viewModel.onDateSelected(year, month, day)
    }

    /**
     * Runs on every state emission and rebinds the visible form each time. For a state other than
     * UserData or Password, both buttons are hidden, and the title and form visibility keep their
     * previous values.
     */
    private fun updateFormVisibility(registrationState: RegistrationState) {
        binding?.validateUserData?.visibility = if (registrationState === RegistrationState.UserData) View.VISIBLE else View.GONE
        binding?.validateUserPassword?.visibility = if (registrationState === RegistrationState.Password) View.VISIBLE else View.GONE
        // In UserData, each field is bound to its view model field. The agreement view also
        // receives the agreement text, and its callback reruns updateSubmitState.
        when (registrationState) {
            RegistrationState.UserData -> binding?.apply {
                title.setText(R.string.registration_user_info_title)
                registrationForm.apply {
                    // Only name, email and the agreement are bound with updateSubmitState; the
                    // other fields are bound without a validation callback.
                    name.bind(viewModel.firstNameField, viewModel::updateSubmitState)
                    birthDate.bind(viewModel.birthDateField)
                    email.bind(viewModel.emailField, viewModel::updateSubmitState)
                    gender.bind(viewModel.genderField)

                    aggrementDcUsage.bindField(viewModel.termsField, viewModel.agreementText, viewModel::updateSubmitState)
                    smsMarketing.bind(viewModel.smsMarketingField)
                    emailMarketing.bind(viewModel.emailMarketingField)
                    alcoholMarketing.bind(viewModel.alcoholMarketingField)
                }
                // Exactly one form is visible at a time, and it matches the button shown above.
                registrationForm.root.visibility = View.VISIBLE
                passwordForm.root.visibility = View.GONE
            }
            RegistrationState.Password -> binding?.apply {
                title.setText(R.string.registration_user_password_title)
                passwordForm.apply {
                    // Both password fields rerun updatePasswordsState, so a change to either one
                    // is checked against the other.
                    password.bind(viewModel.passwordField, viewModel::updatePasswordsState)
                    repeatPassword.bind(viewModel.repeatPasswordField, viewModel::updatePasswordsState)
                }
                // The user-data form is hidden but stays bound, so its field values are kept in
                // the view model when the user returns to it.
                registrationForm.root.visibility = View.GONE
                passwordForm.root.visibility = View.VISIBLE
            }
            else -> Unit
        }
    }

    companion object
}
