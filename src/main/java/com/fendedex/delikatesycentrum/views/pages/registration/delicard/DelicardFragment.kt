/*
 * Shows the user's loyalty card screen. When the view is created it binds the layout, wires the
 * close and resign buttons, observes four LiveData streams on LoyaltyViewModel and then asks the
 * view model to load data. Card data chooses between a panel that shows the card's barcode and
 * number and a panel for getting a new card. Statistics drive a savings line, the loading stream
 * drives a navigator dialog and errors open an error dialog whose confirm button closes the
 * screen.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.delicard

import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics2.Analytics
import app.analytics2.EventLogger
import app.analytics2.EventParam
import app.analytics2.TrackingEvent
import app.availability.CardAvailabilityUtils
import app.binding2.DelicardResignBinding
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.inject.delicard.HiltDelicardFragment
import app.inject.delicard.LoyaltyViewModel
import app.prefs.AppUtils
import app.ui.dialogs.ErrorDialogFragment
import dialogs.ErrorDialogListener
import app.util.RichTextBuilder
import analytics.events.ScreenName
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.user.UserData
import com.inverce.mod.core.IM
import com.inverce.mod.core.Screen
import com.inverce.mod.events.Event
import deeplink.NavigatorAccess
import fonts.FontStyle
import javax.inject.Inject

class DelicardFragment : HiltDelicardFragment(), ErrorDialogListener {

    /**
     * Created on first use and scoped to this fragment, so it is the same instance for every
     * observer and click handler below.
     */
    private val viewModel: LoyaltyViewModel by lazy {
        ViewModelProvider(this).get(LoyaltyViewModel::class.java)
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var melvarelAnalytics: EventLogger

    /**
     * Set in onViewCreated and cleared in onDestroyView, so callbacks reach views through safe
     * calls and do nothing once the view is gone.
     */
    private var binding: DelicardResignBinding? = null

    companion object {
        private val TAG = "DelicardFragment"

        /**
         * Card status value that counts as lost and sends the screen to the new-card panel.
         */
        val LOST_STATUS = UserData.UserDataStatus.LOST.status
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_delicard, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Registered only from start to stop, so error dialog callbacks reach this fragment only
        // while it is visible.
        Event.Bus.register(ErrorDialogListener::class.java, this)
    }

    override fun onStop() {
        super.onStop()
        Event.Bus.unregister(ErrorDialogListener::class.java, this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding = DelicardResignBinding.bind(view)
        binding?.let {
            it.closeText.setOnClickListener { v -> onCloseClick(v) }
            it.resignText.setOnClickListener { v -> onDeleteClick(v) }
        }
        viewModel.statistics.observe(viewLifecycleOwner) { (total, isFemale) ->
            binding?.savingsText?.run {
                // INVISIBLE rather than GONE keeps the line's space. For example, a total of 0.0
                // or null hides it and leaves its old text unchanged.
                visibility = when (total == null || total <= 0) {
                    true -> View.INVISIBLE
                    else -> View.VISIBLE
                }
                if (total != null && total > 0) {
                    text = buildSavingsText(total, isFemale)
                }
            }
        }
        // The card is shown only when it has a number, a non-null status and that status is not
        // LOST. A null card, a missing number or status, or a lost card all lead to the new-card
        // panel.
        viewModel.loyaltyCard.observe(viewLifecycleOwner) { card ->
            if (card?.number != null && card.status != null && card.status != LOST_STATUS) {
                updateDelicardView(DelicardAction.SHOW_DELICART, card.number)
            } else {
                updateDelicardView(DelicardAction.GET_NEW_DELICARD, card?.number)
            }
        }
        // A null value counts as false and clears the navigator stack.
        viewModel.isLoading.observe(viewLifecycleOwner) { show ->
            when (show) {
                true -> NavigatorAccess.get().showDialog()
                else -> NavigatorAccess.get().clearStack()
            }
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) { error ->
            ErrorDialogFragment.newInstance(error).showIfResumed()
        }
        // Runs after every observer is attached, so the loaded results reach the handlers above.
        viewModel.loadLoyaltyData()
        Analytics.getInstance().logScreen(ScreenName.USER_DELICARD)
        melvarelAnalytics.logEvents(TrackingEvent.LoyaltyCardView.INSTANCE, EventParam.LoyaltyCardOriginParam.INSTANCE to "MYDELICARD")
    }

    private fun onDeleteClick(view: View) {
        // A null user id is passed on as an empty string.
        DeleteAccountDialog.newInstance(viewModel.userId.orEmpty()).showIfResumed()
    }

    private fun onCloseClick(view: View) {
        NavigatorAccess.get().pop()
    }

    private fun updateDelicardView(action: DelicardAction, delicard: String?) {
        binding?.let {
            when (action) {
                DelicardAction.SHOW_DELICART -> {
                    it.newDelicardContainer.root.visibility = View.GONE
                    it.showDelicardContainer.root.visibility = View.VISIBLE
                    val list = it.showDelicardContainer.delicardContainer

                    // Special card numbers lose the button for reporting a missing card. Other
                    // numbers get a button that opens that card's details.
                    val specialComponent = CardAvailabilityUtils.isSpecialCardNumber(delicard)
                    if (!specialComponent) {
                        it.showDelicardContainer.notifyCardMissingButton.setOnClickListener { v -> openDelicardDeeplink(delicard, v) }
                    } else {
                        it.showDelicardContainer.notifyCardMissingButton.visibility = View.GONE
                    }
                    showBarcode(delicard)
                }
                DelicardAction.GET_NEW_DELICARD -> {
                    it.showDelicardContainer.root.visibility = View.GONE
                    it.newDelicardContainer.root.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun openDelicardDeeplink(delicardNumber: String?, view: View) {
        NavigatorAccess.get().navigateTo(DelicardQueries.getDelicardDetails(delicardNumber ?: ""))
    }

    // Failures while rendering the barcode are ignored
    private fun showBarcode(number: String?) {
        binding?.let {
            runCatching {
                // The bitmap is 72 dp by 302 dp, and each size is converted with a different
                // helper.
                val width = AppUtils.DisplayUtils.dpToPx(72)
                val height = Screen.dpToPx(302)

                val request = ImageRequest(ImageLoadValue(bitmap = AppUtils.createBarcodeBitmap(width, height, number)))
                imageLoader.load(context, it.showDelicardContainer.delicardBarcode, request)

                // Splits the digits into groups separated by two spaces before showing them under
                // the barcode.
                val text = AppUtils.groupDigits(number, "  ")
                it.showDelicardContainer.delicardNumber.text = text
            }
        }
    }

    /**
     * Picks the female or male wording, then adds a space and the formatted total in bold green,
     * with both parts at size 16.
     */
    private fun buildSavingsText(total: Double, isFemale: Boolean): Spannable {
        return RichTextBuilder.create(null).appendSized(IM.context().getString(when {
            isFemale -> R.string.module_savings_your_savings_female
            else -> R.string.module_savings_your_savings_male
        }), 16).appendSpace().appendFont(AppUtils.formatPriceDouble(total), 16, FontStyle.GOTHAM_BOLD, R.color.grassyGreen).text
    }

    /**
     * Closing the error dialog leaves the screen open. Only confirming it, handled below, pops
     * back.
     */
    override fun onErrorDismissed() = Unit

    override fun onErrorConfirmed() {
        NavigatorAccess.get().pop()
    }
}
