/*
 * Shows the registration summary card for the current user, choosing one of two layouts by whether
 * CardAvailabilityUtils treats the user's card number as special. After the root layout is bound,
 * onViewCreated inflates the matching ViewStub, and that stub's inflate listener stores the child
 * binding before inflate() returns. Both show methods then render the same card: a barcode bitmap
 * passed to the injected imageLoader, the grouped number and a hidden missing-card notice. Each
 * layout's start button opens the flow built by PlatformFlowFactory, and the chosen branch also
 * sets the analytics screen name.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import app.analytics2.Analytics
import registration.injection.HiltRegistrationSummaryFragment
import app.availability.CardAvailabilityUtils
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.user.User
import com.inverce.mod.core.IM
import com.inverce.mod.core.Screen
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.FragmentRegistrationSummaryBinding
import app.binding2.DelicardAdvantagesBinding
import app.binding2.VirtualCardAdvantagesBinding
import app.desktop.PlatformFlowFactory
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import javax.inject.Inject
import deeplink.NavigatorAccess
import analytics.events.ScreenName
import app.prefs.AppUtils

@AndroidEntryPoint
class RegistrationSummaryFragment : HiltRegistrationSummaryFragment() {

    /**
     * Set in onViewCreated and cleared in onDestroyView; while it is null the stub helpers skip
     * inflation.
     */
    private var binding: FragmentRegistrationSummaryBinding? = null
    /**
     * Filled only by the plastic-card stub's inflate listener, so in any one view at most one of
     * this and noCardBinding is set.
     */
    private var delicardBinding: DelicardAdvantagesBinding? = null
    private var noCardBinding: VirtualCardAdvantagesBinding? = null

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_registration_summary, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        noCardBinding = null
        delicardBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentRegistrationSummaryBinding.bind(view)

        // A missing user or a null card number both become an empty string, so the check and the
        // rendering always receive a non-null value.
        val delicardNumber = User.getCurrent()?.delicardNumber.orEmpty()
        val isSpecial = CardAvailabilityUtils.isSpecialCardNumber(delicardNumber)
        if (isSpecial) {
            inflateNoCardStub()
            // The !! relies on inflateNoCardStub having just run its listener, which assigns
            // noCardBinding during inflate().
            showNoCardSummary(delicardNumber, noCardBinding!!)
        } else {
            inflateCardStub()
            showCardSummary(delicardNumber, delicardBinding!!)
        }
        // The screen is logged after the layout is built, and its name follows the same isSpecial
        // choice as the stub.
        val screenName = if (isSpecial) ScreenName.REGISTRATION_NO_CARD_YOUR_CARD else ScreenName.REGISTRATION_WITH_CARD_YOUR_CARD
        Analytics.getInstance().logScreen(screenName)
    }

    private fun inflateCardStub() {
        // The listener is set before inflate() so that it fires during that call and stores the
        // binding in time for showCardSummary.
        binding?.plasticCardViewStub?.let { viewStub ->
            viewStub.setOnInflateListener { stub, view ->
                bindCardView(this@RegistrationSummaryFragment, stub, view)
            }
            // A ViewStub can only be inflated once; this runs once per onViewCreated.
            viewStub.inflate()
        }
    }

    private fun bindCardView(fragment: RegistrationSummaryFragment, stub: ViewStub, view: View) {
        fragment.delicardBinding = DelicardAdvantagesBinding.bind(view)
    }

    private fun inflateNoCardStub() {
        binding?.virtualCardViewStub?.let { viewStub ->
            viewStub.setOnInflateListener { stub, view ->
                bindNoCardView(this@RegistrationSummaryFragment, stub, view)
            }
            viewStub.inflate()
        }
    }

    private fun bindNoCardView(fragment: RegistrationSummaryFragment, stub: ViewStub, view: View) {
        fragment.noCardBinding = VirtualCardAdvantagesBinding.bind(view)
    }

    private fun showCardSummary(delicardNumber: String, plasticCard: DelicardAdvantagesBinding) {
        val delicardCard: CardView = plasticCard.delicardView.delicardCard
        // The barcode for the card number is rendered from two sizes, 72 dp and 302 dp, converted
        // to pixels, and the bitmap is handed to imageLoader instead of set on the view directly.
        imageLoader.load(context, plasticCard.delicardView.barcodeImage, ImageRequest(image = ImageLoadValue(bitmap = AppUtils.createBarcodeBitmap(AppUtils.DisplayUtils.dpToPx(72), Screen.dpToPx(302), delicardNumber))))
        // Digit groups are joined with a double-space separator.
        plasticCard.delicardView.numberText.text = AppUtils.groupDigits(delicardNumber, "  ")
        plasticCard.delicardView.notifyCardMissing.visibility = View.GONE
        // The notice text colour comes from the app-wide resources through IM rather than the
        // fragment's context.
        plasticCard.delicardView.notifyText.setTextColor(ResourcesCompat.getColor(IM.resources(), R.color.pumpkinOrange, null))
        plasticCard.startButton.setOnClickListener { onCardClick(it) }
    }

    private fun showNoCardSummary(delicardNumber: String, noCardBinding: VirtualCardAdvantagesBinding) {
        val delicardCard: CardView = noCardBinding.delicardView.delicardCard
        imageLoader.load(context, noCardBinding.delicardView.barcodeImage, ImageRequest(image = ImageLoadValue(bitmap = AppUtils.createBarcodeBitmap(AppUtils.DisplayUtils.dpToPx(72), Screen.dpToPx(302), delicardNumber))))
        noCardBinding.delicardView.numberText.text = AppUtils.groupDigits(delicardNumber, "  ")
        noCardBinding.delicardView.notifyCardMissing.visibility = View.GONE
        noCardBinding.delicardView.notifyText.setTextColor(ResourcesCompat.getColor(IM.resources(), R.color.pumpkinOrange, null))
        // The button id here is start, unlike startButton in the plastic-card layout.
        noCardBinding.start.setOnClickListener { onNoCardClick(it) }

    }

    private fun onCardClick(view: View) {
        // Both click handlers ignore the clicked view and navigate to the same flow created with
        // both arguments false.
        NavigatorAccess.get().navigateTo(PlatformFlowFactory.instance.createFlow(false, false))
    }

    private fun onNoCardClick(view: View) {
        NavigatorAccess.get().navigateTo(PlatformFlowFactory.instance.createFlow(false, false))
    }

}
