/*
 * Loads, shows and edits a user data form, switching between a progress view and the form.
 * onViewCreated wires the buttons and the two legal-document links, observes the view model, calls
 * refresh and registers this fragment on the event bus for form-change, date-picker and
 * error-dialog callbacks. When dataState reaches Data, applyState binds every field to the view
 * model. The edit button makes the form editable through onPermissionGranted, and the save button
 * submits. The bus registrations made in onViewCreated must stay paired with the unregistrations
 * in onDestroyView.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.profile

import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics2.Analytics
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import app.base.BaseFragment
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.interfaces.DatePickerInteractions
import com.fendedex.delikatesycentrum.views.pages.registration.passwordChange.PasswordChangeMode
import com.inverce.mod.events.Event
import app.binding2.FragmentRegistrationFormBinding
import app.datepicker.DatePickerHelper
import deeplink.NavigatorAccess
import app.ui.dialogs.ErrorDialogFragment
import dialogs.ErrorDialogListener
import fonts.FontStyle
import app.legal.LegalDocument
import app.legal.open
import app.core.AppNavDirections
import app.prefs.ResourceUtils
import analytics.events.ScreenName
import app.util.RichTextBuilder
import app.util.enableLinks
import validation.FormChangeListener
import validation.FormChangeType
import app.validation.FormStateListener
import app.profile.EditUserDataViewModel

class UserDataFragment : BaseFragment(), FormChangeListener, DatePickerInteractions, ErrorDialogListener {

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first access, so the
     * form values outlive view recreation.
     */
    private val viewModel: EditUserDataViewModel by lazy {
        return@lazy ViewModelProvider(this).get(EditUserDataViewModel::class.java)
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView; every use goes through ?. so late
     * callbacks do nothing once the view is gone.
     */
    private var binding: FragmentRegistrationFormBinding? = null

    companion object {
    }

    fun onBackPressed() {
        NavigatorAccess.get().pop()
    }

    /**
     * Reached through the FormChangeListener registration on the event bus; password change opens
     * in Change mode with a null and two empty strings.
     */
    override fun onChangeRequested(type: FormChangeType?) {
        // A null type does nothing.
        when (type) {
            FormChangeType.ChangePassword -> NavigatorAccess.get().navigateTo(AppNavDirections.toPasswordChangeFragment(PasswordChangeMode.Change, null, "", ""))
            FormChangeType.ChangePhoneNumber -> NavigatorAccess.get().navigateTo(ActionOnlyNavDirections(R.id.action_toPhoneNumberChangeFragment))
            FormChangeType.ChangeDate -> context?.let {
                // Seeds the picker with the current birth date text; a field value that is not a
                // String or null makes this cast throw.
                DatePickerHelper.showDateString(it, viewModel.birthDateField.value as String?)
            }
            null -> Unit
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_user_data, container, false)
    }

    /**
     * The view model stores the picked date, and birthDate is rebound so the view shows the
     * updated field.
     */
    override fun onDateSet(year: Int, month: Int, day: Int) {
        viewModel.onDateSet(year, month, day)
        binding?.birthDate?.bind(viewModel.birthDateField)
    }

    /**
     * The three unregistrations match the registrations in onViewCreated; without them the bus
     * would keep calling into a fragment whose view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        Event.Bus.unregister(FormChangeListener::class.java, this)
        Event.Bus.unregister(DatePickerInteractions::class.java, this)
        Event.Bus.unregister(ErrorDialogListener::class.java, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentRegistrationFormBinding.bind(view).apply {
            // Each button routes to the view model: editData to onPermissionGranted and saveData
            // to submitChanges.
            close.setOnClickListener { onBackClick(it) }

            editData.setOnClickListener { onNextClick(it) }
            saveData.setOnClickListener { onEditClick(it) }

            privacyPolicy.enableLinks()
            // Builds the policy text in three parts: the first string, a space, then a green bold
            // link that opens the privacy policy.
            privacyPolicy.text = RichTextBuilder.create(null)
                .appendRes(R.string.privacy_policy_registration_part_1_2022)
                .appendSpace()
                .appendFontLink(
                    ResourceUtils.getString(R.string.policy_privacy_registration_2),
                    R.color.grassyGreen,
                    FontStyle.HELVETICA_BOLD,
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            open(LegalDocument.PrivacyPolicy.instance)
                        }
                    }
                )
                .getText()
            agreement.enableLinks()
            // Builds the agreement text in five parts: part 1, a space, a green bold link to the
            // regulations, a space, then part 3.
            agreement.text = RichTextBuilder.create(null)
                .appendRes(R.string.agreement_dc_usage_1)
                .appendSpace()
                .appendFontResLink(
                    R.string.agreement_dc_usage_2,
                    R.color.grassyGreen,
                    FontStyle.HELVETICA_BOLD,
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            open(LegalDocument.Regulations.instance)
                        }
                    }
                )
                .appendSpace()
                .appendRes(R.string.agreement_dc_usage_3)
                .getText()
        }

        // Observers use viewLifecycleOwner, so they stop at onDestroyView together with the
        // binding.
        viewModel.dataState.observe(viewLifecycleOwner) { applyState(it) }
        viewModel.events.observe(viewLifecycleOwner) { ErrorDialogFragment.newInstance(it).showIfResumed() }
        viewModel.permissionGranted.observe(viewLifecycleOwner) { applyEditable(it) }
        viewModel.submitEnabled.observe(viewLifecycleOwner) { applyFormValid(it) }
        // Every true emission shows the navigator dialog, and every false emission clears the
        // navigator stack.
        viewModel.saving.observe(viewLifecycleOwner) { isSaving ->
            if (isSaving) NavigatorAccess.get().showDialog() else NavigatorAccess.get().clearStack()
        }

        // Starts loading; the result comes back through dataState and applyState.
        viewModel.refresh()

        Event.Bus.register(FormChangeListener::class.java, this)
        Event.Bus.register(DatePickerInteractions::class.java, this)
        Event.Bus.register(ErrorDialogListener::class.java, this)

        Analytics.getInstance()
            .logScreen(ScreenName.USER_DATA)
    }

    /**
     * Runs on every Data state, so fields are rebound each time; returns null when there is no
     * binding.
     */
    private fun bindData() = binding?.run {
        phone.bindFormField(viewModel.phoneField)
        password.bindFormField(viewModel.passwordField)
        // Only these fields and the checkboxes call updateSubmitEnabled on change. Phone, password,
        // birth date and gender have no callback here.
        name.bind(viewModel.firstNameField) { viewModel.updateSubmitEnabled() }
        birthDate.bind(viewModel.birthDateField)
        street.bind(viewModel.streetField) { viewModel.updateSubmitEnabled() }
        number.bind(viewModel.houseNumberField) { viewModel.updateSubmitEnabled() }
        zipCode.bind(viewModel.zipCodeField) { viewModel.updateSubmitEnabled() }
        city.bind(viewModel.cityField) { viewModel.updateSubmitEnabled() }
        email.bind(viewModel.emailField) { viewModel.updateSubmitEnabled() }
        gender.bind(viewModel.genderField)
        emailMarketing.bind(viewModel.emailMarketingField) { viewModel.updateSubmitEnabled() }
        smsMarketing.bind(viewModel.smsMarketingField) { viewModel.updateSubmitEnabled() }
        alcoholMarketing.bind(viewModel.alcoholMarketingField) { viewModel.updateSubmitEnabled() }
    }

    fun onDataUpdated() {}

    /**
     * A null state hides all three views; Progress shows only the spinner; Data shows the buttons
     * and the scroll view.
     */
    private fun applyState(state: UserDataFragmentState?) {
        binding?.progress?.isVisible = state == UserDataFragmentState.Progress
        binding?.buttonContainer?.isVisible = state == UserDataFragmentState.Data
        binding?.scrollView?.isVisible = state == UserDataFragmentState.Data

        if (state == UserDataFragmentState.Data) {
            bindData()

            // The scroll happens only when the view model returns true here.
            if (viewModel.consumeScrollToAlcohol()) {
                // Scroll down once the scroll view has been laid out
                binding?.scrollView?.let {
                    // A laid-out view with no pending layout already has its final heights, so
                    // scrolling can happen now; otherwise it waits for the next layout pass.
                    if (ViewCompat.isLaidOut(it) && !it.isLayoutRequested) {
                        binding?.let { b ->
                            b.scrollView.scrollBy(0, b.scrollContainer.height)
                        }
                    } else {
                        it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // Removing itself first makes the scroll run once, not on every
                                // later layout.
                                v.removeOnLayoutChangeListener(this)

                                // Binding is checked again because the view may have been
                                // destroyed before layout finished.
                                binding?.let { b ->
                                    b.scrollView.scrollBy(0, b.scrollContainer.height)
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Does the same as onBackPressed: pops the navigator.
     */
    private fun onBackClick(view: View) {
        NavigatorAccess.get().pop()
    }

    private fun onNextClick(view: View) {
        viewModel.onPermissionGranted()
    }

    private fun onEditClick(view: View) {
        viewModel.submitChanges()
    }

    /**
     * Tells FormStateListener subscribers on the bus whether fields are editable, then shows
     * exactly one of editData or saveData.
     */
    private fun applyEditable(isEditable: Boolean) {
        Event.Bus.post(FormStateListener::class.java)
            .onStateChanged(isEditable)

        binding?.editData?.isVisible = !isEditable
        binding?.saveData?.isVisible = isEditable
    }

    /**
     * Mirrors the view model's submitEnabled flag on the save button.
     */
    private fun applyFormValid(isFormValid: Boolean) {
        binding?.saveData?.isEnabled = isFormValid
    }
}
