/*
 * Shows one promo action: its name, validity dates, price with description, extra info and a badge
 * image, and opens the action's deeplink on click. At construction, the view mode from XML sets a
 * guideline's percent. bindItem resets the views, fills them, hides the empty ones and then starts
 * the badge load. The callback receives true once the text is bound, and false when there is no
 * badge or the badge load is cleared.
 */
package com.fendedex.delikatesycentrum.views.modules.custom_views.products

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.ViewProductActionBinding
import com.fendedex.delikatesycentrum.R.styleable as DotsListViewStyleable
import app.image3.DrawableTarget
import app.image3.ImageLoadOptions
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.prefs.AppUtils
import app.prefs.ResourceUtils
import app.util.DateCalendar
import app.util.RichTextBuilder
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.database.views.ViewPromoProducts2InternalTable
import deeplink.DeeplinkNavigation
import android.graphics.drawable.Drawable

class ProductActionView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleRes: Int = 0)
    : BaseProductView(context, attributeSet, defStyleRes) {

    /**
     * Must be assigned before a click on an item with an active deeplink, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deeplinkNavigation: DeeplinkNavigation

    private val binding = ViewProductActionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Must be assigned before bindItem receives an item with a non-null actionBadge.
     */
    lateinit var deliImageLoader: ImageLoader

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, DotsListViewStyleable.ProductActionView, 0, 0)
        try {
            // When the attribute is absent, the mode defaults to FULL; the finally block recycles
            // the array even if fromId throws.
            setViewMode(ProductViewMode.fromId(typedArray.getInt(0, ProductViewMode.FULL.id)))
        } finally {
            typedArray.recycle()
        }
    }

    private fun openActionDeeplink(item: ViewPromoProducts2InternalTable, view: ProductActionView, clickedView: View) {
        // Opens the deeplink only when one exists and its action dates are active; the
        // empty-string fallback only satisfies the type.
        if (item.actionDeeplink != null &&
                item.areActionDatesActive()) {
            view.deeplinkNavigation.handleDeeplinkString(view.resources, item.actionDeeplink ?: "")
        }
    }

    private fun clearViews() {
        // Resets the listener and texts so a reused view keeps nothing from the previous item.
        setOnClickListener(null)
        binding.name.text = ""
        binding.validity.text = ""
        binding.price.text = ""
        binding.info.text = ""
    }

    private fun setViewMode(mode: ProductViewMode) {
        val constraintLayoutParams = binding.guideline.layoutParams as ConstraintLayout.LayoutParams
        // Moves the guideline to the mode's percent; reassigning layoutParams makes the layout
        // pick up the change.
        constraintLayoutParams.guidePercent = mode.percent
        binding.guideline.layoutParams = constraintLayoutParams
    }

    fun bindItem(item: ViewPromoProducts2InternalTable, callback: ((Boolean) -> Unit)? = null) {
        clearViews()
        binding.name.text = item.actionName
        binding.name.visibility = if (TextUtils.isEmpty(item.actionName)) View.GONE else View.VISIBLE
        binding.validity.text = context.getString(
                R.string.validity_from_to,
                DateCalendar.formatDotted(item.actionDateFrom),
                DateCalendar.formatDotted(item.actionDateTo))

        // With a positive price and a description such as "per kg", this gives the bold formatted
        // amount, a space, then the description. A price of 0 or less is left out.
        RichTextBuilder.create(binding.price)
                .also {
                    if (item.actionPrice > 0) {
                        it.appendRobotoBold(AppUtils.formatAmount(item.actionPrice), 22, R.color.colorPrimaryDark)
                                .appendSpace()
                    }
                }
                .also {
                    if (item.actionDescription != null) {
                        it.appendMedium(item.actionDescription!!, 16)
                    }
                }
                .applyToView(false)
        // Hidden when neither the price nor the description was appended.
        binding.price.visibility = if (TextUtils.isEmpty(binding.price.text)) View.GONE else View.VISIBLE

        binding.info.text = item.actionAdditionalDescription
        binding.info.visibility = if (TextUtils.isEmpty(item.actionAdditionalDescription)) View.GONE else View.VISIBLE
        // Visibility is set before the load starts, so a badge URL shows the view even while the
        // image is still loading.
        binding.badge.visibility = if (TextUtils.isEmpty(item.actionBadge)) View.GONE else View.VISIBLE
        // Fires before the badge outcome is known, so a caller can get true and then false for one
        // bind.
        callback?.invoke(true)

        item.actionBadge?.let {
            deliImageLoader.load(binding.root.context, binding.badge, ImageRequest(
                    ImageLoadValue(url = it),
                    fallbacks = ImageLoadOptions(placeholder = R.drawable.no_image),
                    listener = ActionBadgeCallback(callback)
            ))
        } ?: callback?.invoke(false)

        // Set last, after clearViews removed any earlier listener.
        setOnClickListener { view -> openActionDeeplink(item, this@ProductActionView, view) }
    }

    /**
     * onResourceReady does nothing here, so only onCleared reports to the callback, always with
     * false.
     */
    private class ActionBadgeCallback(val action: ((Boolean) -> Unit)?): DrawableTarget {
        override fun onResourceReady(resource: Drawable) {
        }

        override fun onCleared() {
            action?.invoke(false)
        }
    }
}
