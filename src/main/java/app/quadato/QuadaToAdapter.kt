/*
 * Shows a point campaign as a RecyclerView list of mixed rows. setCampaignData flattens one
 * QuadaToUserData into an ordered list of models, wrapper objects and a shared placeholder, and
 * the registrations in init route each element by its type to a layout and a bind function. State
 * on the adapter ties the rows together: userData feeds refreshUserDataItem and the product
 * filter, delicardState drives the Delicard row through its two click handlers, and updateTask
 * holds the single periodic timer that bindUserData starts and cancelTimer stops. Click handlers
 * open new pages through NavigatorAccess.
 */
package app.quadato

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CampaignDatesAndShopsBinding
import app.binding2.ClauseInfoItemBinding
import app.binding2.PointBrandSlidesItemBinding
import app.binding2.QuadaToContentBinding
import app.binding2.QuadaToDelicardBinding
import app.binding2.ItemQuadaToUserDataBinding
import databinding.ItemPointCampaignBannerBinding
import app.binding2.QuadaToMessageBinding
import app.binding2.QuadaToMultiplierBinding
import app.binding2.QuadaToStatuteBinding
import app.factoria2.RemainingTimeFormatter
import app.image3.ImageLoadOptions
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.prefs.AppUtils
import app.prefs.setGaugeValue
import app.products.ui.FilteringScreenFactory
import app.util.TypefaceSpan
import app.util.setHtmlText
import app.wallet.WalletServiceFactory
import banner.webview.BannerRequests
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaTo
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaToContent
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaToMessage
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaToMultiplier
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaToUserData
import com.fendedex.delikatesycentrum.models.shopping.Filtering
import com.inverce.mod.core.IM
import com.inverce.mod.core.verification.Conditions
import com.inverce.mod.integrations.support.recycler.MultiRecyclerAdapter
import deeplink.NavigatorAccess
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import home.HomeScreens
import app.core.AppNavDirections
import com.fendedex.delikatesycentrum.models.constants.ForwardNavigation

class QuadaToAdapter :

    MultiRecyclerAdapter() {

    enum class DelicardState {
        DELICARD_ON,
        DELICARD_OFF,
        NONE
    }

    /**
     * Counts back from the end of the list that setCampaignData builds, which ends with
     * BrandSliderItem, StatuteItem, one MultiplierItem per multiplier, then ClauseItem. The result
     * is therefore the BrandSliderItem index. Example: with 16 items and 2 multipliers, 16 - 3 - 2
     * = 13 - 2 = 11, which is where BrandSliderItem sits. A null multiplier list counts as 0.
     */
    fun getFooterStart(): Int {
        return itemCount - 3 - (userData?.quadaTo?.multiplier?.size ?: 0)
    }

    /**
     * A single shared marker object is added several times as a spacer row. Because Any has no
     * equals override, isPlaceholder matches only this exact instance.
     */
    private val placeholder = Any()
    val headerCount = 3
    lateinit var imageLoader: ImageLoader
    private var updateTask: ScheduledFuture<*>? = null
    /**
     * This formatter is shared by bindDates and bindStatute, and both run during binding. It uses
     * the device locale at construction.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    /**
     * Both colors are resolved once, when the adapter is constructed, from IM.context(). They are
     * reused by the timer text and the Delicard info box.
     */
    private var highlightColor = ContextCompat.getColor(IM.context(), R.color.errorColor)
    private var normalColor = ContextCompat.getColor(IM.context(), R.color.baseGreen)

    /**
     * Holds the last value passed to setCampaignData. refreshUserDataItem reads it to locate its
     * row, and onFilterClick reads it when the button is tapped.
     */
    private var userData: QuadaToUserData? = null

    /**
     * Each registration pairs a type predicate with a bind function, a view-holder constructor and
     * a layout. QuadaToMultiplier and MultiplierItem are separate types, so the same multiplier
     * data can appear as two differently drawn rows.
     */
    init {
        register(
            {isPlaceholder(it)},
            ::bindSpacing,
            ::SpacingViewHolder,
            R.layout.item_point_campaign_spacing
        )
        register(
            {isBannerItem(it)},
            ::bindBanner,
            ::BannerViewHolder,
            R.layout.item_point_campaign_banner
        )
        register(
            {isContentItem(it)},
            ::bindContent,
            ::ContentViewHolder,
            R.layout.item_point_campaign_content
        )
        register(
            {isUserDataItem(it)},
            ::bindUserData,
            ::UserDataViewHolder,
            R.layout.item_point_campaign_user_data
        )
        register(
            {isMessageItem(it)},
            ::bindMessage,
            ::MessageViewHolder,
            R.layout.item_point_campaign_message
        )
        register(
            {isMultiplierItem(it)},
            ::bindMultiplier,
            ::MultiplierViewHolder,
            R.layout.item_point_campaign_multiplier
        )
        register(
            {isDelicardItem(it)},
            ::bindDelicard,
            ::DelicardViewHolder,
            R.layout.item_point_campaign_delicard
        )
        register(
            { isDatesItem(it) },
            ::bindDates,
            ::DatesViewHolder,
            R.layout.item_point_campaign_details_dates_and_shops,
        )
        register(
            { isBrandSliderItem(it) },
            ::bindBrandSlider,
            ::BrandSliderViewHolder,
            R.layout.item_point_campaign_details_brands_slider,
        )
        register(
            { isStatuteItem(it) },
            ::bindStatute,
            ::StatuteViewHolder,
            R.layout.item_point_campaign_statute
        )
        register(
            { isStatuteMultiplierItem(it) },
            ::bindStatuteButton,
            ::StatuteMultiplierViewHolder,
            R.layout.item_point_campaign_multiplier_statute
        )
        register(
            { isClauseItem(it) },
            ::bindClause,
            ::ClauseViewHolder,
            R.layout.item_point_campaign_clause,
        )
    }


    // Matches the text size of the balance value to the already laid out award value.
    private class TextSizeRunnable(
        private val itemView: View?,
        private val anchor: View,
        private val binding: ItemQuadaToUserDataBinding,
    ) : Runnable {
        /**
         * textSize is in pixels. It is converted with pxToDp and applied as an SP size to the
         * balance text. runCatching swallows any failure, including a cast failure when the anchor
         * is not a TextView.
         */
        override fun run() {
            runCatching {
                val px = (anchor as TextView).textSize.toInt()
                binding.completionInfoMidLeft.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    AppUtils.DisplayUtils.pxToDp(px).toFloat()
                )
            }
        }
    }

    /**
     * Stops the periodic refresh that bindUserData schedules. Passing false does not interrupt a
     * run already in progress. Clearing the field lets the next bind start a fresh task.
     */
    fun cancelTimer() {
        updateTask?.cancel(false)
        updateTask = null
    }

    fun refreshUserDataItem()
    {
        if (userData !=null)
        {
            // The row is found by equality in the current list. The QuadaToUserData object is only
            // in the list when setCampaignData added it for a logged-in user.
            val index: Int = this.data.indexOf(userData)
            notifyItemChanged(index)
        }
    }

    /**
     * A null argument produces an empty list. The list is built in this order: banner, spacer,
     * content blocks, spacer, then either the user-data block or a Delicard row, then spacer,
     * brands, statute, one statute button per multiplier, and the clause. Example for a logged-in
     * user with 2 content items, 1 type-0 message and 2 multipliers: 16 rows, with the user data
     * at index 5 and the brand slider at index 11.
     */
    fun setCampaignData(quadaToUserData: QuadaToUserData?) {
        userData = quadaToUserData

        setData(ArrayList<Any>().apply {
            if (quadaToUserData != null) {
                add(BannerItem(quadaToUserData.quadaTo.bannerPath, quadaToUserData.quadaTo.badgePath))
                add(placeholder)
                addAll(quadaToUserData.quadaTo.content ?: emptyList())
                add(placeholder)
                // The login state is read only while the list is being built. A later login or
                // logout changes the rows only after setCampaignData is called again.
                if (User.isLoggedIn()) {
                    add(quadaToUserData)
                    // Only messages whose type is 0 become rows. Messages of any other type are
                    // dropped from the list.
                    addAll(quadaToUserData.quadaTo.messages?.filter { msg-> msg.type==0 }?.toList() ?: emptyList())
                    addAll(quadaToUserData.quadaTo.multiplier ?: emptyList())
                    add(
                        DatesItem(
                            quadaToUserData.quadaTo.startDate,
                            quadaToUserData.quadaTo.validityDate
                        )
                    )
                } else {
                    add(DelicardItem(quadaToUserData.quadaTo))
                }
                add(placeholder)
                add(BrandSliderItem(quadaToUserData.quadaTo))
                add(StatuteItem(quadaToUserData.quadaTo))
                // Multipliers are wrapped here so they reach the statute-button matcher. The bare
                // QuadaToMultiplier objects added for logged-in users go to the multiplier
                // layout instead, so for those users each multiplier appears twice.
                addAll(quadaToUserData.quadaTo.multiplier?.map { MultiplierItem(it) }
                    ?: emptyList())
                add(ClauseItem(quadaToUserData.quadaTo))
            }
        }.toMutableList())
    }

    /**
     * Both images are requested on every bind, because the view holder may be reused for different
     * data.
     */
    fun bindBanner(vh: BannerViewHolder, item: BannerItem, position: Int) {
        val binding = ItemPointCampaignBannerBinding.bind(vh.itemView)
        imageLoader.load(
            binding.root.context,
            binding.itemQuadaToBannerImage,
            ImageRequest(
                image = ImageLoadValue(
                    url = item.getBannerPath()
                )
            )
        )

        // Visibility is set in both branches. Without the GONE branch, a recycled view would keep
        // showing a badge from an earlier bind.
        if (!item.getBadgePath().isNullOrEmpty()) {
            binding.itemQuadaToBadge.visibility = View.VISIBLE
            imageLoader.load(
                binding.root.context,
                binding.itemQuadaToBadge,
                ImageRequest(
                    image = ImageLoadValue(
                        url = item.getBadgePath()
                    )
                )
            )
        } else {
            binding.itemQuadaToBadge.visibility = View.GONE
        }
    }

    fun bindContent(
        vh: ContentViewHolder,
        item: QuadaToContent,
        position: Int
    ) {
        val binding = QuadaToContentBinding.bind(vh.itemView)
        imageLoader.load(
            binding.root.context,
            binding.contentImage,
            ImageRequest(
                image = ImageLoadValue(
                    url = item.imgPath
                )
            )
        )
        binding.contentLine1.text = item.textBold
        // A null textSmall is rendered as empty HTML, so any text left over in a reused view is
        // cleared.
        binding.contentLine2.setHtmlText(item.textSmall ?: "")
    }

    fun bindUserData(
        vh: UserDataViewHolder,
        item: QuadaToUserData,
        position: Int
    ) {
        val rootView = vh.itemView
        val binding = ItemQuadaToUserDataBinding.bind(rootView)
        binding.titleText.text = item.quadaTo.headline1

        // A missing wallet balance or a missing award amount is treated as 0.0 for the gauge.
        binding.gauge.setGaugeValue(
            item.wallet?.balance ?: 0.0,
            item.quadaTo.award?.amount?.toDouble() ?: 0.0
        )

        binding.completionInfoBottom.text = item.getProgressUnitsPluralString()

        val completionInfoMidRight = binding.completionInfoMidRight

        // The award view's text size is only reliable after it has been laid out. Until then, a
        // one-shot layout listener waits for the next layout pass. Either path defers the size
        // copy by 50 ms on the UI scheduler, so it runs after the texts set below.
        if (!ViewCompat.isLaidOut(completionInfoMidRight) || completionInfoMidRight.isLayoutRequested) {
            val changeListener = object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so the size copy is scheduled only once
                    // per bind, not on every later layout change.
                    view.removeOnLayoutChangeListener(this)
                    if (view is TextView) {
                        IM.onUi()
                            .schedule(TextSizeRunnable(rootView, view, binding), 50, TimeUnit.MILLISECONDS)
                    }
                }
            }
            completionInfoMidRight.addOnLayoutChangeListener(changeListener)
        } else {
            IM.onUi()
                .schedule(TextSizeRunnable(rootView, completionInfoMidRight, binding), 50, TimeUnit.MILLISECONDS)
        }

        // The balance is truncated toward zero by toInt. For example, 12.7 is shown as "12". A
        // null wallet or balance is shown as "0".
        binding.completionInfoMidLeft.text = (item.wallet?.balance?.toInt() ?: 0).toString()
        binding.completionInfoMidRight.text = (item.quadaTo.award?.amount?:0).toString()

        val actionCurrencyValue = AppUtils.getColorHex(R.color.baseOrange)

        binding.actionCurrencyStatus.setHtmlText(item.getMessageHtml(actionCurrencyValue))

        binding.actionEndsTimer.setTextColor(if(item.quadaTo.isQuadaToEndingSoon()) highlightColor else normalColor)
        // Only one timer exists per adapter. Rebinding the user-data row cancels the previous
        // timer before starting a new one. The new timer runs at once, then every 30 seconds,
        // against this binding.
        updateTask?.cancel(false)
        updateTask = IM.onUi().scheduleAtFixedRate({
            refreshValidity(binding, item, this@QuadaToAdapter, rootView)
        }, 0, 30, TimeUnit.SECONDS)

        binding.showHistoryButton.apply {
            // The history button is shown only when the data reports history and the wallet id is
            // non-null and non-empty. This is the same id that onWalletClick passes on.
            visibility = if (item.hasHistory && !item.wallet?.id.isNullOrEmpty())
                View.VISIBLE
            else View.GONE

            setOnClickListener {
                onWalletClick(item, it)
            }
        }
    }

    /**
     * Recolors the remaining-time text and updates its value. A null validityDate is passed to the
     * formatter as 0L. The colors are read from the given adapter instance.
     */
    private fun refreshValidity(
        binding: ItemQuadaToUserDataBinding,
        userData: QuadaToUserData,
        adapter: QuadaToAdapter,
        rootView: View
    ) {
        binding.actionEndsTimer.setTextColor(if (userData.quadaTo.isQuadaToEndingSoon()) adapter.highlightColor else adapter.normalColor)
        binding.actionEndsTimer.text = RemainingTimeFormatter.formatTimeUntil(rootView.resources, userData.quadaTo.validityDate ?: 0L)
    }

    private fun onWalletClick(userData: QuadaToUserData, view: View) {
        NavigatorAccess.get().addPage(WalletServiceFactory.getWallet(userData.wallet?.id?:""))
    }

    fun bindMessage(
        vh: MessageViewHolder,
        item: QuadaToMessage,
        position: Int
    ) {
        val binding = QuadaToMessageBinding.bind(vh.itemView)
        // A null line1 becomes empty HTML, so a recycled row does not keep old message text.
        binding.messageText.setHtmlText(item.line1 ?: "")
        imageLoader.load(
            binding.root.context,
            binding.messageImage,
            ImageRequest(
                image = ImageLoadValue(
                    url = item.imgPath
                )
            )
        )
    }

    private fun bindMultiplier(
        viewHolder: MultiplierViewHolder,
        multiplier: QuadaToMultiplier,
        position: Int
    ) {
        val binding = QuadaToMultiplierBinding.bind(viewHolder.itemView)
        // The factor is handed to the badge view. How the badge renders that value is decided
        // inside that view.
        binding.multiplierBadge.multiplierValue = multiplier.factor
        binding.multiplierText.setHtmlText(multiplier.description ?: "")
    }

    /**
     * There is one delicardState for the whole adapter, not one per row. Both boxes are
     * highlighted from it, and the info panel appears only when a box is selected. The click
     * lambdas capture the position from this bind, so they notify that row to redraw.
     */
    private fun bindDelicard(
        viewHolder: DelicardViewHolder,
        delicardItem: DelicardItem,
        position: Int
    ) {
        val binding = QuadaToDelicardBinding.bind(viewHolder.itemView)
        binding.onBoxView.setOnClickListener { view -> onDelicardOnClick(this, position, view) }
        binding.offBoxView.setOnClickListener { view -> onDelicardOffClick(this, position, view) }

        binding.onBoxView.setHighlighted(delicardState == DelicardState.DELICARD_ON)
        binding.offBoxView.setHighlighted(delicardState == DelicardState.DELICARD_OFF)

        binding.infoContainer.visibility = if (delicardState == DelicardState.NONE) View.GONE else View.VISIBLE

        if (delicardState != DelicardState.NONE) {
            val isOn = delicardState == DelicardState.DELICARD_ON

            // The ON choice tints the panel and button with normalColor, and the OFF choice with
            // highlightColor. The filter is applied to each view's current background drawable.
            val color = if (isOn) {
                normalColor
            } else {
                highlightColor
            }

            binding.infoContainer.background.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
            binding.infoButton.background.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)

            // The headline, texts, button label and images all come from the delicardOn or
            // delicardOff section of the campaign. A null section leaves the title and button text
            // null and the HTML fields empty.
            val delicardToBind = if (isOn) {
                delicardItem.getCampaign().delicardOn
            } else {
                delicardItem.getCampaign().delicardOff
            }

            binding.infoTitle.text = delicardToBind?.headline
            binding.infoText1.setHtmlText(delicardToBind?.point1Text ?: "")
            binding.infoText2.setHtmlText(delicardToBind?.point2Text ?: "")
            binding.infoText3.setHtmlText(delicardToBind?.point3Text ?: "")
            binding.infoText4.setHtmlText(delicardToBind?.point4Text ?: "")
            binding.infoButton.text = delicardToBind?.textButton

            // Each of the four images falls back to the no_image placeholder according to
            // ImageLoadOptions. The request is sent even when the URL is null.
            imageLoader.load(
                binding.root.context,
                binding.infoImg1, ImageRequest(
                    image = ImageLoadValue(
                        url = delicardToBind?.point1Img
                    ),
                    fallbacks = ImageLoadOptions(
                        placeholder = R.drawable.no_image
                    )
                )
            )
            imageLoader.load(
                binding.root.context,
                binding.infoImg2, ImageRequest(
                    image = ImageLoadValue(
                        url = delicardToBind?.point2Img
                    ),
                    fallbacks = ImageLoadOptions(
                        placeholder = R.drawable.no_image
                    )
                )
            )
            imageLoader.load(
                binding.root.context,
                binding.infoImg3, ImageRequest(
                    image = ImageLoadValue(
                        url = delicardToBind?.point3Img
                    ),
                    fallbacks = ImageLoadOptions(
                        placeholder = R.drawable.no_image
                    )
                )
            )
            imageLoader.load(
                binding.root.context,
                binding.infoImg4, ImageRequest(
                    image = ImageLoadValue(
                        url = delicardToBind?.point4Img
                    ),
                    fallbacks = ImageLoadOptions(
                        placeholder = R.drawable.no_image
                    )
                )
            )
            // The infoGroup views are hidden for the ON choice and shown only for OFF. The info
            // button then opens the login screen through onShopsClick.
            binding.infoGroup.visibility = if (isOn) View.GONE else View.VISIBLE
            binding.infoButton.setOnClickListener { view -> onShopsClick(view) }
        }
    }

    private fun bindDates(viewHolder: DatesViewHolder, startDate: DatesItem, position: Int) {
        val binding = CampaignDatesAndShopsBinding.bind(viewHolder.itemView)

        // The dates text is shown only when both timestamps are greater than 0. A null timestamp
        // counts as 0, so one missing date hides the row's text.
        if ((startDate.getStartDate() ?: 0L) > 0) {
            binding.dates.visibility = if ((startDate.getValidityDate() ?: 0L) > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            binding.dates.visibility = View.GONE
        }

        // The text is formatted even while it is hidden. A null date is formatted as the epoch,
        // 01.01.1970 in UTC, shifted by the device time zone.
        binding.dates.text = viewHolder.itemView.context.getString(R.string.item_point_campaign_details_dates_and_shops_dates,
            dateFormat.format(Date(startDate.getStartDate() ?: 0L)),
            dateFormat.format(Date(startDate.getValidityDate() ?: 0L))
        )
        binding.dates.setOnClickListener { view -> onDatesClick(view) }
    }

    /**
     * The same dates string resource as bindDates is used here, but without the visibility check.
     * Null dates are formatted as the epoch.
     */
    private fun bindStatute(viewHolder: StatuteViewHolder, statuteItem: StatuteItem, position: Int) {
        val startDate = statuteItem.getCampaign().startDate
        val validityDate = statuteItem.getCampaign().validityDate

        val spannableString = SpannableStringBuilder(
            viewHolder.itemView.context.getString(
                R.string.item_point_campaign_details_dates_and_shops_dates,
                dateFormat.format(Date(startDate ?: 0L)),
                dateFormat.format(Date(validityDate ?: 0L))
            )
        )
        val typeface = ResourcesCompat.getFont(IM.context(), R.font.dosis_bold)
        
        val binding = QuadaToStatuteBinding.bind(viewHolder.itemView)

        // The bold font is applied from character offset 11 to the end of the formatted text.
        // setSpan requires the text to be at least 11 characters long.
        spannableString.setSpan(
            TypefaceSpan("", typeface),
            11,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.duration.text = spannableString

        binding.info.setOnClickListener { view -> onStatutePdfClick(statuteItem, view) }
        // Assigning the flags, rather than combining them, makes underline the only paint flag on
        // the info view.
        binding.info.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Binds the multiplier-statute layout through QuadaToStatuteBinding. The generated bind call
     * needs that layout to contain the views this binding looks up, including info.
     */
    private fun bindStatuteButton(viewHolder: StatuteMultiplierViewHolder, multiplierItem: MultiplierItem, position: Int) {
        val binding = QuadaToStatuteBinding.bind(viewHolder.itemView)
        binding.info.apply {
            text = multiplierItem.getMultiplier().buttonText
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener{view->onStatuteClick(multiplierItem, view)}
        }
    }

    private fun bindBrandSlider(viewHolder: BrandSliderViewHolder, item: BrandSliderItem, position: Int) {
        val binding = PointBrandSlidesItemBinding.bind(viewHolder.itemView)
        // A null headline2 is shown as an empty header.
        binding.header.text = item.getCampaign().headline2?:""
        binding.showProductsButton.setOnClickListener { view -> onFilterClick(this@QuadaToAdapter, view) }
        // The products are copied into a new mutable list for the module view. A null product list
        // becomes an empty list.
        val modules =
            item.getCampaign().products?.let {
                it.toMutableList()
        }?: mutableListOf()
        binding.module.setItems(modules)
    }

    private fun bindClause(viewHolder: ClauseViewHolder, item: ClauseItem, position: Int) {
        val binding = ClauseInfoItemBinding.bind(viewHolder.itemView)
        // The clause is set as HTML, and LinkMovementMethod lets taps on its links be handled
        // inside the TextView.
        binding.clauseInfo.apply {
            setHtmlText(item.getCampaign().clause?:"")
            setLinksClickable(true)
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Spacer rows have no data. The registered layout alone provides the gap.
     */
    private fun bindSpacing(
        viewHolder: SpacingViewHolder,
        item: Any,
        position: Int
    ) {}

    /**
     * Matches only MultiplierItem wrappers. Bare QuadaToMultiplier objects go to isMultiplierItem
     * and the multiplier layout.
     */
    private fun isStatuteMultiplierItem(item: Any?) : Boolean{
        return item is MultiplierItem
    }

    /**
     * Uses ==, which for this plain Any object is an identity check. Only the shared placeholder
     * instance is drawn as spacing.
     */
    private fun isPlaceholder(item: Any?): Boolean {
        return item == placeholder
    }

    private fun isBannerItem(item: Any?): Boolean {
        return item is BannerItem
    }

    private fun isContentItem(item: Any?): Boolean {
        return item is QuadaToContent
    }

    private fun isUserDataItem(item: Any?): Boolean {
        return item is QuadaToUserData
    }

    private fun isMessageItem(item: Any?): Boolean {
        return item is QuadaToMessage
    }

    private fun isMultiplierItem(item: Any?): Boolean {
        return item is QuadaToMultiplier
    }

    private fun isDelicardItem(item: Any?): Boolean {
        return item is DelicardItem
    }

    private fun isDatesItem(item: Any?): Boolean {
        return item is DatesItem
    }

    private fun isBrandSliderItem(item: Any?): Boolean {
        return item is BrandSliderItem
    }

    private fun isStatuteItem(item: Any?): Boolean {
        return item is StatuteItem
    }

    private fun isClauseItem(item: Any?): Boolean {
        return item is ClauseItem
    }

    /**
     * Opens the shop map page when the campaign dates text is tapped.
     */
    private fun onDatesClick(view: View) {
        NavigatorAccess.get().addPage(AppNavDirections.toShopsMapFragment(true, ForwardNavigation.POP))
    }

    private fun onShopsClick(view: View) {
        NavigatorAccess.get().addPage(HomeScreens.toLogin())
    }

    /**
     * The wallet name is read from the adapter's current userData at tap time, not at bind time.
     * It is null when there is no campaign data.
     */
    private fun onFilterClick(adapter: QuadaToAdapter, view: View) {
        val filter = Filtering()
        filter.pointsCampaignWalletId = adapter.userData?.quadaTo?.walletName
        NavigatorAccess.get().addPage(FilteringScreenFactory.createFilteringScreen(filter))
    }

    private fun onStatuteClick(multiplierItem: MultiplierItem, view: View) {
        // Navigation happens only when Conditions.notNullOrEmpty accepts the multiplier's
        // statuteUrl. The ?: "" that follows is only there for the nullable type.
        if (Conditions.notNullOrEmpty(multiplierItem.getMultiplier().statuteUrl)) {
            NavigatorAccess.get().addPage(BannerRequests.Companion.create(multiplierItem.getMultiplier().statuteUrl ?: "", null, false, true))
        }
    }

    private fun onStatutePdfClick(statuteItem: StatuteItem, view: View) {
        // There is no check here, unlike onStatuteClick. A null statutePDFPath is passed on as an
        // empty string.
        NavigatorAccess.get().addPage(BannerRequests.Companion.create(statuteItem.getCampaign().statutePDFPath ?: "", null, false, true))
    }

    /**
     * Tapping the ON box toggles it: NONE becomes ON, OFF becomes ON, and ON returns to NONE. Only
     * the Delicard row is redrawn.
     */
    private fun onDelicardOnClick(adapter: QuadaToAdapter, position: Int, view: View) {
        adapter.delicardState = if (adapter.delicardState == DelicardState.DELICARD_ON) {
            DelicardState.NONE
        } else {
            DelicardState.DELICARD_ON
        }
        adapter.notifyItemChanged(position)
    }

    /**
     * Mirrors onDelicardOnClick for OFF: NONE or ON becomes OFF, and OFF returns to NONE.
     */
    private fun onDelicardOffClick(adapter: QuadaToAdapter, position: Int, view: View) {
        adapter.delicardState = if (adapter.delicardState == DelicardState.DELICARD_OFF) {
            DelicardState.NONE
        } else {
            DelicardState.DELICARD_OFF
        }
        adapter.notifyItemChanged(position)
    }

    /**
     * Starts as NONE. setCampaignData does not reset it, so a selection carries over when new
     * campaign data is loaded.
     */
    private var delicardState = DelicardState.NONE

    /**
     * The row wrappers are inner classes without equals overrides, so two wrappers compare equal
     * only when they are the same instance. Each one exists mainly to give its row a type that a
     * predicate in init can match.
     */
    inner class BannerItem(
        private val bannerPath: String?,
        private val badgePath: String?
    ) {
        fun getBannerPath(): String? {
            return this.bannerPath
        }

        fun getBadgePath(): String? {
            return this.badgePath
        }
    }

    /**
     * Both timestamps may be null. bindDates treats null as 0.
     */
    inner class DatesItem(
        private val startDate: Long?,
        private val validityDate: Long?
    ) {
        fun getStartDate(): Long? {
            return this.startDate
        }

        fun getValidityDate(): Long? {
            return this.validityDate
        }
    }

    /**
     * Gives the brand-slider row access to the campaign's headline2 and products.
     */
    inner class BrandSliderItem(
        private val quadaTo: QuadaTo
    ) {
        fun getCampaign(): QuadaTo {
            return this.quadaTo
        }
    }

    inner class ClauseItem(
        private val quadaTo: QuadaTo
    ) {
        fun getCampaign(): QuadaTo {
            return this.quadaTo
        }
    }

    /**
     * Gives the statute row access to the campaign dates and statutePDFPath.
     */
    inner class StatuteItem(
        private val quadaTo: QuadaTo
    ) {
        fun getCampaign(): QuadaTo {
            return this.quadaTo
        }
    }

    /**
     * Gives the Delicard row access to the campaign's delicardOn and delicardOff sections.
     */
    inner class DelicardItem(
        private val quadaTo: QuadaTo
    ) {
        fun getCampaign(): QuadaTo {
            return this.quadaTo
        }
    }

    /**
     * This wrapper keeps statute-button rows distinct from the plain multiplier rows that share
     * the same QuadaToMultiplier.
     */
    inner class MultiplierItem(
        private val multiplier: QuadaToMultiplier
    ) {
        /**
         * Returns the wrapped multiplier. bindStatuteButton reads its buttonText, and
         * onStatuteClick reads its statuteUrl.
         */
        fun getMultiplier(): QuadaToMultiplier {
            return this.multiplier
        }
    }

    /**
     * Each row type has its own holder class, so every registration in init is tied to a distinct
     * view-holder type. The holders only keep the inflated view, and the bind functions create
     * their bindings from itemView on every bind.
     */
    class SpacingViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class ContentViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class UserDataViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class MessageViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class MultiplierViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class DelicardViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class DatesViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class BrandSliderViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class StatuteViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class StatuteMultiplierViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class ClauseViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
