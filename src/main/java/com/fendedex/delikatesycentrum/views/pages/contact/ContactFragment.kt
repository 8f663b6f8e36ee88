/*
 * Shows the contact screen: it fills the name, email and loyalty card fields from the user's
 * server record, checks the form, and sends it as a ContactUserModel. Two helpline buttons open
 * the phone dialer. onViewCreated sets up listeners and texts and then starts the user fetch, so
 * binding must already exist from onCreateView. Each input has a watcher that clears its error
 * marking as the user types, while validateForm sets those markings on submit. A progress dialog
 * opens before each network call and closes in the fetch coroutine or the send callback;
 * confirming the result dialog clears the form.
 */
package com.fendedex.delikatesycentrum.views.pages.contact

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import app.analytics2.Analytics
import app.analytics2.EventLogger
import app.binding2.ContactFragmentBinding
import fonts.FontStyle
import app.legal.LegalDocument
import app.legal.open
import app.prefs.AppUtils
import app.prefs.ResourceUtils
import app.util.RichTextBuilder
import app.util.enableLinks
import validation.Validation
import app.views.ToastType
import app.views.TopToast
import analytics.events.ScreenName
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.functional.rest.requestManagers.UserReqeuestHelper
import com.fendedex.delikatesycentrum.models.constants.BottomBarElements
import com.fendedex.delikatesycentrum.models.contact.ContactUserModel
import com.fendedex.delikatesycentrum.models.database.user.User
import com.inverce.mod.events.Event
import renrarix.ContactFragmentBase
import deeplink.NavigatorAccess
import events.BottomBarListener
import infodialog.InfoDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.model.ValueProvider

class ContactFragment : ContactFragmentBase() {

    private var bottomBarElements: BottomBarElements? = null
    /**
     * Set in onCreateView; later access goes through safe calls, so those steps do nothing while
     * no view is inflated.
     */
    private var binding: ContactFragmentBinding? = null
    @Inject
    lateinit var userRepository: ValueProvider
    @Inject
    lateinit var melvarelAnalytics: EventLogger

    /**
     * Inflates without attaching to the container, leaving that to the fragment host.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ContactFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Posts the selected bottom bar element on each resume, but only when one has been set;
        // with null nothing is posted.
        bottomBarElements?.let { Event.Bus.post(BottomBarListener::class.java).onBottomBarElementSelected(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners go on before loadUserData, so text set from the fetch also passes through the
        // watchers and clears any error marking.
        setupListeners()
        setupAvailabilityText()
        loadUserData()
        setupPolicyText()
        Analytics.getInstance().logScreenView(ScreenName.CONTACT)
        Analytics.getInstance().logViewItem(ScreenName.CONTACT)
        melvarelAnalytics.logScreens(app.analytics2.TrackingScreen.SupportScreen.INSTANCE)
    }

    private fun loadUserData() {
        // When disabled, no dialog is shown and the fields stay empty for the user to type.
        if (!userRepository.isEnabled) return
        NavigatorAccess.get().showDialog()
        this.lifecycleScope.launch {
            // Any failure, network exceptions included, becomes a null response, so the dialog
            // below is still cleared.
            val response = try {
                Rest.getUserServiceRestKt().fetchUserData()
            } catch (ex: Throwable) { null }

            // Runs before the result is checked, so the progress dialog closes after success,
            // failure and exception alike.
            NavigatorAccess.get().clearStack()

            // Fields are filled only when there is a body and the response is successful;
            // otherwise the form keeps what was typed. A missing name, email or card turns into an
            // empty string through emptyIfNull.
            response?.body()?.let {
                if (response.isSuccessful) {
                    User.setUserStatus(it)
                    binding?.nameInput?.setText(AppUtils.emptyIfNull(it.firstName))
                    binding?.emailInput?.setText(AppUtils.emptyIfNull(it.email))
                    binding?.delicardNumberInput?.setText(AppUtils.emptyIfNull(it.loyaltyCard?.cardNumber))
                }
            }
        }
    }

    private fun setupPolicyText() {
        // Prepares the view for the clickable privacy policy span appended below.
        binding?.regulationsText?.enableLinks()
        binding?.regulationsText?.text = RichTextBuilder.create(null)
            .appendRes(R.string.rodo_2022_regulations_without_privacy_policy)
            .appendSpace()
            .appendFontLink(
                ResourceUtils.getString(R.string.policy_privacy_registration_2),
                R.color.grassyGreen,
                FontStyle.HELVETICA_REGULAR,
                PrivacyPolicySpan()
            )
            .text
    }

    /**
     * Opens the privacy policy document when its span is tapped; it holds no state, so a new
     * instance per text build is enough.
     */
    class PrivacyPolicySpan : ClickableSpan() {
        override fun onClick(widget: View) {
            open(LegalDocument.PrivacyPolicy.instance)
        }
    }

    private fun setupAvailabilityText() {
        // Mixes plain and bold string resources: the first on its own line, then bold, plain and
        // bold joined by spaces.
        binding?.availabilityInfo?.text = RichTextBuilder.create(null)
                .appendRes(R.string.availability_1)
                .appendNewline()
                .appendBoldRes(R.string.availability_2)
                .appendSpace()
                .appendRes(R.string.availability_3)
                .appendSpace()
                .appendBoldRes(R.string.availability_4)
                .getText()
    }

    // Ustawia event obsługi kliknięcia elementów
    private fun setupListeners() {
        binding?.run {
            sendMessageButton.setOnClickListener(::onSubmitButtonClick)
            dialHelpline1Button.setOnClickListener(::onFirstPhoneClick)
            dialHelpline2Button.setOnClickListener(::onSecondPhoneClick)
            nameInput.addTextChangedListener(createTextWatcher(nameInput))
            emailInput.addTextChangedListener(createTextWatcher(emailInput))
            delicardNumberInput.addTextChangedListener(createTextWatcher(delicardNumberInput))
        }
    }

    private class EditTextWatcher(private val editText: EditText) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            // Clears the error state on any edit, including the setText calls from loadUserData
            // and clearForm.
            Validation.setFieldError(editText, false)
        }

        override fun afterTextChanged(editable: Editable) {
        }
    }

    // Stworzenie TextWatchera na potrzeby walidacji, dzięki temu, gdy użytkownik będzie wpisywać w poszczególne pola,
    // znikać mu będą podświetlane na czerwono
    private fun createTextWatcher(editText: EditText): TextWatcher {
        return EditTextWatcher(editText)
    }

    // Czyszczenie pól formularza
    private fun clearForm() {
        binding?.run {
            nameInput.setText("")
            emailInput.setText("")
            delicardNumberInput.setText("")
            messageInput.setText("")
        }
    }

    // Submit po przejściu walidacji
    private fun submitForm() {
        if (validateForm()) {
            sendContactMessage()
        } else {
            TopToast.showResource(this.resources, R.string.fill_required_selected_fields, ToastType.ERROR.id, 2500)
        }
    }

    // Handler obsługi kliknięcia w przycisk wysłania formularza
    private fun onSubmitButtonClick(view: View) {
        submitForm()
    }

    // Walidacja pól formularza
    private fun validateForm(): Boolean {
        // Empty text stands in when the binding or text is missing, and it fails the length and
        // email checks.
        val isNameValid = Validation.hasMinLength(binding?.nameInput?.text?.toString() ?: "")
        // Each field is marked before the results are combined, so every invalid field is
        // highlighted at once and not only the first.
        Validation.applyFieldColors(binding?.nameInput, !isNameValid, true)

        val isMailValid = Validation.isValidEmail(binding?.emailInput?.text?.toString() ?: "")
        Validation.applyFieldColors(binding?.emailInput, !isMailValid, true)

        // A checked box means the user has no card; then the card field is skipped and counts as
        // valid.
        val includesDelicard = !(binding?.delicardNumberCheckBox?.isChecked ?: false)
        var delicardValid = true

        if (includesDelicard) {
            val length = binding?.delicardNumberInput?.text?.length
            // Exactly 13 characters are required: 12 or 14 fail, and a null length, with no
            // binding, also fails.
            delicardValid = length == 13
        }

        Validation.setFieldError(binding?.delicardNumberInput, !delicardValid)

        return isNameValid && isMailValid && delicardValid
    }

    // Callback po wysłaniu wiadomości
    private fun onMessageSent(success: Boolean, message: ContactUserModel?, error: Throwable?, errorMessage: String) {
        // Closes the progress dialog opened in sendContactMessage before the result is shown.
        NavigatorAccess.get().clearStack()

        val title = if (success) R.string.message_was_sent else R.string.message_was_not_sent
        // The dialog is not cancelable, so it closes through its button, whose dismiss listener
        // clears the form after both success and failure.
        InfoDialogFragment.createWithButton(title, R.string.information, R.string.ok)
                .withDismissListener(this::onMessageDialogConfirmed)
                .setDismissBlocked(true)
                .withCancelable(false)
                .showIfResumed()
    }

    // Callback po konfirmacji dialogu
    private fun onMessageDialogConfirmed(dialog: InfoDialogFragment) {
        // Clearing the fields also triggers the watchers, which removes error markings.
        clearForm()
    }

    // Wysyłanie wiadomości
    private fun sendContactMessage() {
        binding?.run {
            val model = ContactUserModel().apply {
                name = nameInput.text.toString()
                email = emailInput.text.toString()
                cardNumber = delicardNumberInput.text.toString()
                message = messageInput.text.toString()
                // The card number is sent as typed even when isWithoutCard is true, so the server
                // receives both values.
                isWithoutCard = delicardNumberCheckBox.isChecked
            }

            // The dialog is cleared in onMessageSent, which UserReqeuestHelper calls back once the
            // request ends.
            NavigatorAccess.get().showDialog()

            UserReqeuestHelper.sendMessage(model, ::onMessageSent)
        }
    }

    // Handler obsługi kliknięcia w przycisk obsługi klienta numer 1
    private fun onFirstPhoneClick(v: View) {
        dialPhone("555010100")
    }

    // Handler obsługi kliknięcia w przycisk obsługi klienta numer 2
    private fun onSecondPhoneClick(v: View) {
        dialPhone("555010200")
    }

    // Akcja otwarcia dialera podanym numerem telefonu
    private fun dialPhone(phoneNumber: String) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL).apply { data = Uri.fromParts("tel", phoneNumber, null) }
        this.startActivity(intent)
    }

    companion object
}
