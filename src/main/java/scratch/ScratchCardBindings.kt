/*
 * View-binding helpers for scratch card screens. getActionLabelRes maps an outcome to a button
 * label. bindActionButtons fills the info text and up to two buttons from a pair of outcomes,
 * hiding a button whose outcome is null and passing a tapped button's outcome to navigationAction.
 * bindAwardInfo fills an award card's texts and chooses its image and scaling.
 */
package scratch

import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.binding2.ActionButtonsBinding
import app.binding2.AwardItemBinding
import app.events.Outcome.OutcomeFlagged
import app.image3.ImageLoadOptions
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.prefs.AppUtils
import app.prefs.ResourceUtils.getString
import app.prefs.setEnabledClick
import app.util.setHtmlText
import com.fendedex.delikatesycentrum.R

/**
 * Any other outcome yields null, so bindActionButtons leaves that button's current label
 * untouched.
 */
fun OutcomeFlagged.getActionLabelRes(): Int? = when (this) {
    OutcomeFlagged.OutcomeFlaggedEnabledSecond.INSTANCE, OutcomeFlagged.OutcomeFlaggedDisabledThird.INSTANCE -> R.string.close
    OutcomeFlagged.OutcomeFlaggedEnabledFirst.INSTANCE -> R.string.use_another_scratch_card
    OutcomeFlagged.OutcomeFlaggedDisabledFirst.INSTANCE, OutcomeFlagged.OutcomeFlaggedDisabledSecond.INSTANCE -> R.string.get_scratch_card_main_award
    else -> null
}

fun ActionButtonsBinding.bindActionButtons(
    titleStringRes: Int?,
    actionsNavEvents: Pair<OutcomeFlagged?, OutcomeFlagged?>,
    navigationAction: (OutcomeFlagged) -> Unit
) {
    // A null title resource gives empty text; the view itself stays visible.
    infoTextView.text = titleStringRes?.let(::getString).orEmpty()

    actionsNavEvents.first?.getActionLabelRes()?.let { action1Button.setText(it) }
    action1Button.isVisible = actionsNavEvents.first != null
    // With a null outcome the button is enabled but hidden, and its click does nothing.
    action1Button.setEnabledClick(actionsNavEvents.first?.isEnabled ?: true) {
        actionsNavEvents.first?.let { navigationAction(it) }
    }

    actionsNavEvents.second?.getActionLabelRes()?.let { action2Button.setText(it) }
    action2Button.isVisible = actionsNavEvents.second != null
    action2Button.setEnabledClick(actionsNavEvents.second?.isEnabled ?: true) {
        actionsNavEvents.second?.let { navigationAction(it) }
    }
}

fun AwardItemBinding.bindAwardInfo(
    imageLoader: ImageLoader,
    awardInfo: AwardInfo,
    currentFragment: Fragment
) {
    awardHeadingTextView.setText(awardInfo.heading)
    awardNameTextView.setText(awardInfo.name)
    awardDetailsTextView.setHtmlText(awardInfo.details.orEmpty())

    // Only the delicard rebate drawable gets FIT_XY with 20dp padding. Every other image,
    // including URL images, uses FIT_CENTER with no padding.
    val (resizeOptions, imagePadding) = when (awardInfo.imageRes) {
        R.drawable.image_scratch_v3_delicard_rebate -> ImageView.ScaleType.FIT_XY to AppUtils.DisplayUtils.dpToPx(20)
        else -> ImageView.ScaleType.FIT_CENTER to 0
    }
    awardImageView.apply {
        scaleType = resizeOptions
        // Cropping to padding is on only in the FIT_XY case, so the padded image stays inside its
        // inset.
        setCropToPadding(resizeOptions != ImageView.ScaleType.FIT_CENTER)
        setPadding(imagePadding, imagePadding, imagePadding, imagePadding)
    }

    // imageRes takes priority over imageUrl. When both are null, the placeholder resource itself
    // is loaded.
    val image = when {
        awardInfo.imageRes != null -> ImageLoadValue(res = awardInfo.imageRes)
        awardInfo.imageUrl != null -> ImageLoadValue(url = awardInfo.imageUrl)
        else -> ImageLoadValue(res = R.drawable.image_placeholder)
    }
    with(imageLoader) {
        // An empty request first clears whatever the view showed before
        load(currentFragment.context, awardImageView, ImageRequest())
        // The placeholder is shown both while loading and when loading fails.
        load(currentFragment.context, awardImageView, ImageRequest(
            image = image,
            fallbacks = ImageLoadOptions(
                placeholder = R.drawable.image_placeholder,
                error = R.drawable.image_placeholder
            )
        ))
    }

}
