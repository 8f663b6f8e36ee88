/*
 * Defines the row models for a scratch-card screen as one sealed hierarchy of immutable values.
 * Each variant carries only the data its row needs: text as Spannable, drawable or resource ids,
 * lists of cards, awards or gold bars, and ScratchAction values for buttons. Most variants also
 * carry a background color resource id, often with a default.
 */
package app.scratch3

import android.text.Spannable
import android.view.Gravity
import app.awards.items.ItemDiscountAward
import app.awards.items.ItemOnePennyAward
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.scratchcard.Award
import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCard
import com.fendedex.delikatesycentrum.views.scratch.adapter.ScratchAction

/**
 * Because the class is sealed, a Kotlin when over ScratchItem can be exhaustive without an else,
 * so adding a variant forces every such when expression to handle it.
 */
sealed class ScratchItem {
    data class Spacing(val spacing: Int, val backgroundColor: Int = R.color.transparent) :
        ScratchItem()

    data class ScratchList(val scratches: List<ScratchCard>, val backgroundColor: Int = R.color.white) :
        ScratchItem()

    // number of scratches
    data class ScratchCount(val scratchCount: Int, val backgroundColor: Int = R.color.white) :
        ScratchItem()

    data class AwardsList(val awards: List<Award>, val backgroundColor: Int = R.color.white) :
        ScratchItem()

    /**
     * Unlike its neighbours, backgroundColor has no default here, so every caller must pass one.
     */
    data class GoldBarAwardsList(val goldBars: List<ProductWeight>, val backgroundColor: Int) : ScratchItem()

    data class ChocolateButton(val action: ScratchAction, val backgroundColor: Int = R.color.transparent) :
        ScratchItem()

    /**
     * The default background is the platform android.R.color.transparent, not the app's
     * R.color.transparent used elsewhere. The subtitle and both actions may be null, and the
     * outlined action is null unless given.
     */
    data class CardBox(
        val title: Spannable,
        val subtitle: Spannable?,
        val actionChocolateButton: ScratchAction?,
        val actionOutlinedButton: ScratchAction? = null,
        val backgroundColor: Int = android.R.color.transparent
    ) : ScratchItem()

    data class ImagePair(
        val firstImage: Int,
        val secondImage: Int,
        val equal: Boolean = true,
        val backgroundColor: Int = R.color.transparent
    ) : ScratchItem()

    /**
     * sidePadding defaults to 32; the unit is not set here.
     */
    data class ImageResource(
        val image: Int,
        val sidePadding: Int = 32,
        val backgroundColor: Int = R.color.transparent
    ) : ScratchItem()

    // Stylized text button
    data class OutlinedButton(
        val action: ScratchAction,
        val backgroundColor: Int = R.color.white
    ) : ScratchItem()

    // Stylized text button
    data class TextButton(
        val action: ScratchAction,
        val backgroundColor: Int = R.color.white
    ) : ScratchItem()

    data class AwardsResult(val discount: Double, val awardsCount: Int, val backgroundColor: Int = R.color.white) : ScratchItem()

    data class Regulations(
        val text: Spannable, val action: ScratchAction?, val backgroundColor: Int
    ) : ScratchItem()

    /**
     * With the defaults, the text is centered and asteriskCount is 0.
     */
    data class SpanText(
        val span: Spannable, val gravity: Int = Gravity.CENTER,
        val backgroundColor: Int = R.color.transparent,
        val asteriskCount: Int = 0,
        val asteriskSize: Int = 6
    ) : ScratchItem()

    /**
     * Being an object, Start is a single instance, so equality is identity, as with Completed and
     * Empty.
     */
    object Start : ScratchItem()

    // failure
    data class Failure(
        val action: ScratchAction?, val backgroundColor: Int = R.color.white
    ) : ScratchItem()

    /**
     * Sealed and therefore abstract: only subclasses can be created, and they fix file,
     * sidePadding and backgroundColor through this constructor.
     */
    sealed class Idle(val file: Int, val sidePadding: Int, val backgroundColor: Int) : ScratchItem()

    /**
     * The color is a fixed property of the singleton, not a constructor argument.
     */
    object Loading : ScratchItem() {
        val backgroundColor = R.color.transparent
    }

    sealed class Error(val file: Int) : ScratchItem()

    sealed class Hidden : ScratchItem()

    object Completed : ScratchItem()

    object Empty : ScratchItem()

    /**
     * Wraps one discount award so it can sit in the same list as the other rows.
     */
    data class DiscountHistoryItem(val discountItem: ItemDiscountAward) : ScratchItem()

    data class OnePennyHistoryItem(val onePennyItem: ItemOnePennyAward) : ScratchItem()

    data class ChangeRootColor(val color: Int) : ScratchItem()
}
