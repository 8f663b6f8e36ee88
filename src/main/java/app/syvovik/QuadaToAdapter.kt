/*
 * Turns one QuadaToUserData into the flat row list of a point campaign screen and renders each row
 * in a RecyclerView. setUserData stores the data in the userData field and then builds the rows in
 * a fixed order. It wraps campaign messages and multipliers in small row classes so that each copy
 * reaches a specific binder. The init block pairs each row class or marker object with a
 * predicate, a bind function, a ViewHolder constructor and a layout. Binders take their colors
 * from the stored userData rather than from their own row, so setUserData has to run before rows
 * are bound. The user data row also starts a repeating task through IM.onUi() that keeps the
 * time-left text current until cancelRefresh is called.
 */
package app.syvovik

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import bulletlist.BulletListAdapter
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaTo
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaToContent
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaToMessage
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaToMultiplier
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaToProduct
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaToUserData
import com.fendedex.delikatesycentrum.models.shopping.Filtering
import com.inverce.mod.core.IM
import com.inverce.mod.core.verification.Conditions
import com.inverce.mod.integrations.support.recycler.MultiRecyclerAdapter
import databinding.ItemExtendedPointCampaignClauseBinding
import databinding.ItemExtendedPointCampaignContentBinding
import databinding.ItemExtendedPointCampaignDetailsBrandsSliderBinding
import databinding.ItemExtendedPointCampaignDetailsDatesAndShopsBinding
import databinding.ItemExtendedPointCampaignGuideHeaderBinding
import databinding.ItemExtendedPointCampaignListBinding
import databinding.ItemExtendedPointCampaignMessageBinding
import databinding.ItemExtendedPointCampaignShowHistoryBinding
import databinding.ItemExtendedPointCampaignSpacingBinding
import databinding.ItemExtendedPointCampaignStatuteBinding
import databinding.ItemExtendedPointCampaignTextFieldBinding
import databinding.ItemExtendedPointCampaignUserDataBinding
import databinding.ItemExtendedPointCampaignWhiteSpaceBinding
import databinding.ItemPointCampaignBannerBinding
import databinding.ItemPointCampaignMultiplierBinding
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.image3.ImageLoadValue
import deeplink.NavigatorAccess
import app.core.AppNavDirections
import com.fendedex.delikatesycentrum.models.constants.ForwardNavigation
import app.products.ui.FilteringScreenFactory
import app.util.TypefaceSpan
import app.util.setHtmlText
import app.factoria2.RemainingTimeFormatter
import app.prefs.ResourceUtils
import app.prefs.setGaugeValue
import app.wallet.WalletServiceFactory
import banner.webview.BannerRequests
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Rows live in the MultiRecyclerAdapter data list. setUserData replaces that list as a whole
 * through setData, so rows are never added or removed one at a time here.
 */
class QuadaToAdapter : MultiRecyclerAdapter() {
    /**
     * Shared by bindStatute and bindDates. Both turn a null date into 0L, so a missing date is
     * formatted as the epoch day rather than left blank.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    /**
     * A plain Any() equals only itself, so isSpacingMarker and isWhiteSpaceMarker match only these
     * exact instances. The same marker can be added to the list several times to repeat that row.
     */
    private val spacingMarker = Any()
    private val whiteSpaceMarker = Any()
    /**
     * This has to be assigned before any banner, content or message row is bound. Otherwise Kotlin
     * throws UninitializedPropertyAccessException on the first such bind.
     */
    lateinit var imageLoader: ImageLoader

    /**
     * Resolved once through IM.context() when the adapter is created. bindUserData and
     * updateEndingSoon choose between this color and baseGreenColor using isQuadaToEndingSoon.
     */
    private val errorColor =
        ContextCompat.getColor(IM.context(), R.color.errorColor) //R.color.errorColor

    private val baseGreenColor =
        ContextCompat.getColor(IM.context(), R.color.baseGreen) //R.color.baseGreen

    /**
     * Assigned by setUserData before the rows are rebuilt. Each binder that colors text reads the
     * campaign colors from here, and notifyUserDataChanged and trailingOffset depend on it too.
     */
    private var userData: QuadaToUserData? = null
    /**
     * Only one refresh handle is kept at a time. bindUserData replaces it and cancelRefresh clears
     * it.
     */
    private var refreshTask: ScheduledFuture<*>? = null

    /**
     * Each register call ties a predicate to a bind function, a ViewHolder constructor and a
     * layout. Each predicate tests one class or one marker instance. Line2ListItem, Line1ListItem
     * and MessageListItem all use the list layout and the same binding class, and they differ only
     * in how their binders fill it.
     */
    init {
        register(
            ::isSpacingMarker,
            ::bindSpacing,
            ::SpacingViewHolder,
            R.layout.item_extended_point_campaign_spacing
        )
        register(
            ::isWhiteSpaceMarker,
            ::bindWhiteSpace,
            ::WhiteSpaceViewHolder,
            R.layout.item_extended_point_campaign_white_space
        )

        register(
            ::isBannerItem,
            ::bindBanner,
            ::BannerViewHolder,
            R.layout.item_point_campaign_banner
        )

        register(
            ::isContentItem,
            ::bindContent,
            ::ContentViewHolder,
            R.layout.item_extended_point_campaign_content
        )

        register(
            ::isUserDataItem,
            ::bindUserData,
            ::UserDataViewHolder,
            R.layout.item_extended_point_campaign_user_data
        )

        register(
            ::isLine2ListItem,
            ::bindLine2List,
            ::Line2ListViewHolder,
            R.layout.item_extended_point_campaign_list
        )
        register(
            ::isShowHistoryItem,
            ::bindShowHistory,
            ::ShowHistoryViewHolder,
            R.layout.item_extended_point_campaign_show_history
        )
        register(
            ::isMessageItem,
            ::bindMessage,
            ::MessageViewHolder,
            R.layout.item_extended_point_campaign_message
        )

        register(
            ::isLine1ListItem,
            ::bindLine1List,
            ::Line1ListViewHolder,
            R.layout.item_extended_point_campaign_list
        )

        register(
            ::isMultiplierItem,
            ::bindMultiplier,
            ::MultiplierViewHolder,
            R.layout.item_point_campaign_multiplier
        )

        register(
            ::isGuideHeaderItem,
            ::bindGuideHeader,
            ::GuideHeaderViewHolder,
            R.layout.item_extended_point_campaign_guide_header
        )

        register(
            ::isMessageListItem,
            ::bindMessageListLayout,
            ::MessageListViewHolder,
            R.layout.item_extended_point_campaign_list
        )

        register(
            ::isTextFieldItem,
            ::bindTextField,
            ::TextFieldViewHolder,
            R.layout.item_extended_point_campaign_text_field
        )

        register(
            ::isDatesItem,
            ::bindDates,
            ::DatesViewHolder,
            R.layout.item_extended_point_campaign_details_dates_and_shops
        )

        register(
            ::isBrandsSliderItem,
            ::bindBrandsSlider,
            ::BrandsSliderViewHolder,
            R.layout.item_extended_point_campaign_details_brands_slider
        )

        register(
            ::isStatuteItem,
            ::bindStatute,
            ::StatuteViewHolder,
            R.layout.item_extended_point_campaign_statute
        )

        // bindMultiplierStatute binds this layout with ItemExtendedPointCampaignStatuteBinding.
        // The multiplier statute layout therefore has to contain the views that binding requires,
        // or bind fails.
        register(
            ::isMultiplierStatuteItem,
            ::bindMultiplierStatute,
            ::MultiplierStatuteViewHolder,
            R.layout.item_extended_point_campaign_multiplier_statute
        )

        register(
            ::isClauseItem,
            ::bindClause,
            ::ClauseViewHolder,
            R.layout.item_extended_point_campaign_clause
        )
    }

    private fun isSpacingMarker(item: Any?) = item == spacingMarker

    private fun isWhiteSpaceMarker(item: Any?) = item == whiteSpaceMarker

    private fun isBannerItem(item: Any?) = item is BannerItem

    private fun isContentItem(item: Any?) = item is QuadaToContent

    private fun isUserDataItem(item: Any?) = item is QuadaToUserData

    private fun isLine2ListItem(item: Any?) = item is Line2ListItem

    private fun isShowHistoryItem(item: Any?) = item is ShowHistoryItem

    private fun isMessageItem(item: Any?) = item is QuadaToMessage

    private fun isLine1ListItem(item: Any?) = item is Line1ListItem

    private fun isMultiplierItem(item: Any?) = item is QuadaToMultiplier

    private fun isGuideHeaderItem(item: Any?) = item is GuideHeaderItem

    private fun isMessageListItem(item: Any?) = item is MessageListItem

    private fun isTextFieldItem(item: Any?) = item is TextFieldItem

    private fun isDatesItem(item: Any?) = item is DatesItem

    private fun isBrandsSliderItem(item: Any?) = item is BrandsSliderItem

    private fun isStatuteItem(item: Any?) = item is StatuteItem

    private fun isMultiplierStatuteItem(item: Any?) = item is MultiplierStatuteItem

    private fun isClauseItem(item: Any?) = item is ClauseItem

    private fun bindShowHistory(
        item: QuadaToAdapter.ShowHistoryViewHolder,
        it: ShowHistoryItem,
        pos: Int
    ) {
        // The holders store nothing. Each binder builds a fresh binding from the recycled itemView
        // on every bind.
        val binding = ItemExtendedPointCampaignShowHistoryBinding.bind(item.itemView)
        // The button is visible only when the user has history and a non-empty wallet id. For
        // example, hasHistory true with a null wallet hides the button.
        binding.itemQuadaToShowHistoryButton.visibility =
            if (it.userData.hasHistory && !it.userData.wallet?.id.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // The listener is attached even when the button is GONE. A GONE view receives no taps, so
        // it only matters once the button is visible.
        binding.itemQuadaToShowHistoryButton.setOnClickListener { v -> onShowHistoryClick(it, v) }
    }

    private fun onShowHistoryClick(it: QuadaToAdapter.ShowHistoryItem, v: View?) {
        // Pushes the wallet page for the user's wallet id. A null id is passed as an empty string.
        NavigatorAccess.get().addPage(WalletServiceFactory.getWallet(it.userData.wallet?.id.orEmpty()))
    }

    private fun bindLine2List(
        item: QuadaToAdapter.Line2ListViewHolder,
        it: QuadaToAdapter.Line2ListItem,
        pos: Int
    ) {
        val binding = ItemExtendedPointCampaignListBinding.bind(item.itemView)
        // Both the type's line list and the campaign's small-text color are required. If either is
        // null, the inner recycler gets no adapter and the row shows nothing.
        val line2List = it.message.line2List
        val textColor = userData?.quadaTo?.colors?.appColorContentTextSmall
        binding.itemObtaDexRecycler.adapter =
            if (line2List != null && textColor != null) {
                BulletListAdapter(line2List, textColor, false)
            } else null
    }

    private fun bindLine1List(
        item: QuadaToAdapter.Line1ListViewHolder,
        it: QuadaToAdapter.Line1ListItem,
        pos: Int
    ) {
        val binding = ItemExtendedPointCampaignListBinding.bind(item.itemView)
        // The cast requires the container's parent to give it margin-capable layout params.
        // Otherwise it throws ClassCastException.
        val layoutParams = binding.itemObtaDexContainer.layoutParams as ViewGroup.MarginLayoutParams
        val line1List = it.message.line1List
        val textColor = userData?.quadaTo?.colors?.appColorContentTextSmall
        binding.itemObtaDexRecycler.adapter =
            if (line1List != null && textColor != null) {
                BulletListAdapter(line1List, textColor, false)
            } else null
        // Indents the bullet list 220 pixels from the left, since setMargins works in pixels, and
        // zeroes the other margins. Assigning the params back makes the container request a new
        // layout.
        layoutParams.setMargins(220, 0, 0, 0)
        binding.itemObtaDexContainer.layoutParams = layoutParams
    }

    private fun bindSpacing(
        it: QuadaToAdapter.SpacingViewHolder,
        item: Any,
        pos: Int
    ) {
        // Colors the divider with the campaign divider color and the strips above and below it
        // with the page background color. Each parseColor call is given an app color resource as
        // its second argument.
        val binding = ItemExtendedPointCampaignSpacingBinding.bind(it.itemView)
        binding.itemQuadaToSpacingDivider.setBackgroundColor(
            ResourceUtils.parseColor(
                userData?.quadaTo?.colors?.appColorDivider,
                R.color.alabasterGrey
            )
        )
        binding.itemQuadaToSpacingTop.setBackgroundColor(
            ResourceUtils.parseColor(
                userData?.quadaTo?.colors?.appColorBackgroundPage,
                R.color.white
            )
        )
        binding.itemQuadaToSpacingBottom.setBackgroundColor(
            ResourceUtils.parseColor(
                userData?.quadaTo?.colors?.appColorBackgroundPage,
                R.color.white
            )
        )
    }

    private fun bindStatute(
        it: QuadaToAdapter.StatuteViewHolder,
        item: QuadaToAdapter.StatuteItem,
        pos: Int
    ) {
        val binding = ItemExtendedPointCampaignStatuteBinding.bind(it.itemView)
        // Fills the shared dates string resource with the formatted start and validity dates. A
        // null date becomes 0L before formatting.
        val spannableString =
            SpannableStringBuilder(
                it.itemView.context.getString(
                    R.string.item_point_campaign_details_dates_and_shops_dates,
                    dateFormat.format(Date(item.quadaTo.startDate ?: 0L)),
                    dateFormat.format(Date(item.quadaTo.validityDate ?: 0L))
                )
            )
        val customTypeface = ResourcesCompat.getFont(IM.context(), R.font.gotham_book)
        // The gotham_book face covers everything from character 11 to the end, and the first 11
        // characters keep the view's own typeface. SPAN_EXCLUSIVE_EXCLUSIVE keeps text later
        // inserted at either edge out of the span.
        spannableString.setSpan(TypefaceSpan("", customTypeface), 11, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.itemQuadaToStatuteDates.text = spannableString
        binding.itemQuadaToStatuteDates.setTextColor(
            ResourceUtils.parseColor(
                userData?.quadaTo?.colors?.appColorLogHeadline3,
                R.color.factoria_headline
            )
        )
        binding.itemQuadaToStatuteButton.setTextColor(
            ResourceUtils.parseColor(
                userData?.quadaTo?.colors?.appColorButton1Font,
                R.color.factoria_headline
            )
        )
        binding.itemQuadaToStatuteButton.setOnClickListener { v -> onStatuteClick(item, v) }
    }

    private fun onStatuteClick(item: QuadaToAdapter.StatuteItem, v: View?) {
        // Opens the statute PDF path as a banner page, with a null path passed as an empty string.
        // The statute row has no emptiness check, unlike onMultiplierStatuteClick.
        NavigatorAccess.get().addPage(BannerRequests.Companion.create(item.quadaTo.statutePDFPath.orEmpty(), null, false, true))
    }

    private fun bindWhiteSpace(
        it: QuadaToAdapter.WhiteSpaceViewHolder,
        item: Any,
        pos: Int
    ) {
        // The white space row carries no data, so the result of bind is discarded.
        ItemExtendedPointCampaignWhiteSpaceBinding.bind(it.itemView)
    }

    private fun bindBrandsSlider(
        it: QuadaToAdapter.BrandsSliderViewHolder,
        item: QuadaToAdapter.BrandsSliderItem,
        pos: Int
    ) {
        val binding = ItemExtendedPointCampaignDetailsBrandsSliderBinding.bind(it.itemView)
        // The header is logHeadline3 rendered as HTML. It is colored like the dates line of the
        // statute row.
        binding.itemQuadaToDetailsBrandsSliderHeader.setHtmlText(item.quadaTo.logHeadline3)
        binding.itemQuadaToDetailsBrandsSliderHeader.setTextColor(
            ResourceUtils.parseColor(
                userData?.quadaTo?.colors?.appColorLogHeadline3,
                R.color.factoria_headline
            )
        )
        binding.itemQuadaToDetailsBrandsSliderButton.setBackgroundColor(
            ResourceUtils.parseColor(
                userData?.quadaTo?.colors?.appColorButtonCheckProducts,
                R.color.factoria_headline
            )
        )
        binding.itemQuadaToDetailsBrandsSliderButton.setOnClickListener { v -> onBrandsCheckProductsClick(v) }
        // The slider receives a new mutable copy of the campaign products, or an empty list when
        // products is null, so it is always given a list.
        binding.itemQuadaToDetailsBrandsSliderModule.setItems(item.quadaTo.products?.toMutableList() ?: mutableListOf<QuadaToProduct>())
    }

    private fun onBrandsCheckProductsClick(v: View?) {
        // Builds a Filtering whose pointsCampaignWalletId is the campaign walletName, turns it
        // into a screen through FilteringScreenFactory, and pushes that screen. When no userData
        // is stored, the id is null.
        Filtering().apply {
            pointsCampaignWalletId = userData?.quadaTo?.walletName
        }.let { FilteringScreenFactory.createFilteringScreen(it) }.also {
            NavigatorAccess.get().addPage(it)
        }
    }

    private fun bindClause(
        it: QuadaToAdapter.ClauseViewHolder,
        item: QuadaToAdapter.ClauseItem,
        pos: Int
    ) {
        val binding = ItemExtendedPointCampaignClauseBinding.bind(it.itemView)
        binding.itemQuadaToClauseText.apply {
            // The clause is HTML, and a null clause shows as empty text. LinkMovementMethod is
            // what lets links inside it respond to taps rather than only render.
            this.setHtmlText(item.quadaTo.clause ?: "")
            setLinksClickable(true)
            movementMethod = LinkMovementMethod.getInstance()
            setTextColor(
                ResourceUtils.parseColor(
                    userData?.quadaTo?.colors?.appColorContentTextSmall,
                    R.color.factoria_text_small
                )
            )
        }
    }

    private fun bindMultiplierStatute(
        it: MultiplierStatuteViewHolder,
        item: MultiplierStatuteItem,
        pos: Int
    ) {
        val binding = ItemExtendedPointCampaignStatuteBinding.bind(it.itemView)
        // Only the button text and click are set here. The dates view of the shared statute
        // binding is left as the layout defines it.
        binding.itemQuadaToStatuteButton.text = item.multiplier.buttonText
        binding.itemQuadaToStatuteButton.setOnClickListener { v -> onMultiplierStatuteClick(item, v) }
    }

    private fun onMultiplierStatuteClick(item: MultiplierStatuteItem, v: View?) {
        // Pushes the statute page only when Conditions.notNullOrEmpty accepts the URL. Otherwise
        // the tap does nothing.
        if (Conditions.notNullOrEmpty(item.multiplier.statuteUrl)) {
            NavigatorAccess.get().addPage(
                BannerRequests.Companion.create(item.multiplier.statuteUrl.orEmpty(), null, false, true)
            )
        }
    }

    private fun bindUserData(
        holder: UserDataViewHolder,
        it: QuadaToUserData,
        pos: Int
    ) {
        val binding = ItemExtendedPointCampaignUserDataBinding.bind(holder.itemView)
        // Text comes from the bound row while colors come from the stored userData field. Rows
        // built by setUserData are that same object.
        binding.itemQuadaToUserDataHeader.text = it.quadaTo.logHeadline1
        binding.itemQuadaToUserDataHeader.setTextColor(
            ResourceUtils.parseColor(
                userData?.quadaTo?.colors?.appColorLogHeadline1,
                R.color.factoria_headline
            )
        )
        binding.itemQuadaToUserDataCompletionInfoLabel.setTextColor(
            ResourceUtils.parseColor(
                userData?.quadaTo?.colors?.appColorContentTextSmall,
                R.color.factoria_text_small
            )
        )
        // The gauge gets the wallet balance and the award amount as doubles, each 0.0 when
        // missing. For example, balance 37.5 and award 100 pass (37.5, 100.0).
        binding.itemQuadaToUserDataGauge.apply {
            setGaugeValue(
                it.wallet?.balance
                    ?: 0.0,
                it.quadaTo
                    .award
                    ?.amount
                    ?.toDouble()
                    ?: 0.0
            )
        }
        binding.itemQuadaToUserDataCompletionInfoSeparator.setTextColor(
            ResourceUtils.parseColor(
                userData?.quadaTo?.colors?.appColorContentTextSmall,
                R.color.factoria_text_small
            )
        )
        binding.itemQuadaToUserDataProgressUnits.text = it.getProgressUnitsPluralString()
        binding.itemQuadaToUserDataProgressUnits.setTextColor(
            ResourceUtils.parseColor(
                userData?.quadaTo?.colors?.appColorContentTextSmall,
                R.color.factoria_text_small
            )
        )
        // If this label is already laid out and no layout is pending, one time-left update is
        // scheduled 50 ms later. Otherwise a layout change listener runs the update after each
        // later layout of this view. The repeating task set below also updates it.
        binding.itemQuadaToUserDataCompletionInfoMidRight.let { text ->
            if (ViewCompat.isLaidOut(text) && !text.isLayoutRequested) {
                IM.onUi().schedule({
                    updateEndingSoon(binding, it, this, holder.itemView)
                }, 50, TimeUnit.MILLISECONDS)
            } else {
                text.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                    updateEndingSoon(binding, it, this, holder.itemView)
                }
            }
        }
        // toInt truncates the balance, so 37.9 shows "37". A missing wallet or balance shows "0".
        binding.itemQuadaToUserDataCompletionInfoMidLeft.text =
            it.wallet?.balance?.toInt()?.toString() ?: 0.toString()
        // Shows the award amount as text, or "0" when the award or its amount is missing.
        binding.itemQuadaToUserDataCompletionInfoMidRight.text =
            (it.quadaTo
                .award?.amount ?: 0).toString()

        binding.itemQuadaToUserDataActionCurrencyHeader.setHtmlText(it.extendedHeaderMessageHtml)
        binding.itemQuadaToUserDataActionCurrencyHeader.setTextColor(
            ResourceUtils.parseColor(
                userData?.quadaTo?.colors?.appColorLogHeadline2,
                R.color.factoria_headline
            )
        )
        binding.itemQuadaToUserDataActionCurrencyStatus.setHtmlText(it.extendedMessageHtml)
        binding.itemQuadaToUserDataActionCurrencyStatus.setTextColor(
            ResourceUtils.parseColor(
                userData?.quadaTo?.colors?.appColorContentTextSmall,
                R.color.factoria_text_small
            )
        )
        // Sets the color immediately so the label is right before the scheduled updates run.
        // updateEndingSoon repeats the same choice and also writes the text.
        binding.itemQuadaToUserDataTimeLeft.setTextColor(
            if (it.quadaTo.isQuadaToEndingSoon()) {
                errorColor
            } else {
                baseGreenColor
            }
        )

        // The first run has zero delay and then repeats every 30 seconds until cancelRefresh. Each
        // bind cancels the previous bind's task and stores its own in the single refreshTask field.
        cancelRefresh()
        refreshTask = IM.onUi().scheduleAtFixedRate({
            updateEndingSoon(binding, it, this, holder.itemView)
        }, 0, 30, TimeUnit.SECONDS)
    }

    /**
     * Recolors the time-left label and rewrites its text from the item's validityDate, using 0L
     * when that date is null. The adapter is passed in for its two colors, and the view only for
     * its resources.
     */
    private fun updateEndingSoon(
        binding: ItemExtendedPointCampaignUserDataBinding,
        item: QuadaToUserData,
        adapter: QuadaToAdapter,
        thisView: View,
    ) {
        binding.itemQuadaToUserDataTimeLeft.setTextColor(
            if (item.quadaTo.isQuadaToEndingSoon()) {
                adapter.errorColor
            } else {
                adapter.baseGreenColor
            }
        )
        binding.itemQuadaToUserDataTimeLeft.text =
            RemainingTimeFormatter.formatTimeUntil(thisView.resources, item.quadaTo.validityDate ?: 0L)
    }

    private fun bindBanner(
        holder: QuadaToAdapter.BannerViewHolder,
        it: QuadaToAdapter.BannerItem,
        pos: Int,
    ) {
        val binding = ItemPointCampaignBannerBinding.bind(holder.itemView)

        // The banner image is requested on every bind, whatever the path value.
        imageLoader.load(
            binding.root.context,
            binding.itemQuadaToBannerImage,
            ImageRequest(
                ImageLoadValue(
                    null,
                    null,
                    it.getBannerPath()
                )
            )
        )

        // Setting GONE explicitly matters because holders are reused. Without it, a badge left
        // VISIBLE by an earlier bind would stay visible.
        val badgePresent = !it.getBadgePath().isNullOrEmpty()
        if (badgePresent) {
            binding.itemQuadaToBadge.visibility = View.VISIBLE
            imageLoader.load(
                binding.root.context,
                binding.itemQuadaToBadge,
                ImageRequest(
                    ImageLoadValue(
                        null,
                        null,
                        it.getBadgePath()
                    )
                )
            )
        } else {
            binding.itemQuadaToBadge.visibility = View.GONE
        }
    }

    private fun bindContent(
        holder: ContentViewHolder,
        it: QuadaToContent,
        pos: Int,
    ) {
        val binding = ItemExtendedPointCampaignContentBinding.bind(holder.itemView)

        imageLoader.load(
            binding.root.context,
            binding.itemQuadaToContentImage,
            ImageRequest(
                ImageLoadValue(
                    null,
                    null,
                    it.imgPath
                )
            )
        )
        // Line one is plain text and line two is HTML, empty when textSmall is null. They take the
        // subtitle and small-text campaign colors respectively.
        binding.itemQuadaToContentLine1.text = it.textBold
        binding.itemQuadaToContentLine1.setTextColor(
            ResourceUtils.parseColor(
                userData?.quadaTo?.colors?.appColorSubTitle,
                R.color.factoria_text_small
            )
        )
        binding.itemQuadaToContentLine2.setHtmlText(it.textSmall ?: "")
        binding.itemQuadaToContentLine2.setTextColor(
            ResourceUtils.parseColor(
                userData?.quadaTo?.colors?.appColorContentTextSmall,
                R.color.factoria_text_small
            )
        )
    }

    private fun bindDates(
        it: DatesViewHolder,
        item: DatesItem,
        pos: Int,
    ) {
        val binding = ItemExtendedPointCampaignDetailsDatesAndShopsBinding.bind(it.itemView)
        // The dates line is visible only when both dates are positive. For example, a null or zero
        // startDate hides it, although the text below is still filled.
        if ((item.startDate ?: 0L) > 0L && (item.validityDate ?: 0L) > 0L) {
            binding.itemQuadaToDetailsDates.visibility = View.VISIBLE
        } else {
            binding.itemQuadaToDetailsDates.visibility = View.GONE
        }
        binding.itemQuadaToDetailsDates.text = it.itemView.context.getString(
            R.string.item_point_campaign_details_dates_and_shops_dates,
            dateFormat.format(Date(item.startDate ?: 0L)),
            dateFormat.format(Date(item.validityDate ?: 0L))
        )
        // Tapping the dates opens the shops map, passing true and ForwardNavigation.POP to the
        // navigation direction.
        binding.itemQuadaToDetailsDates.setOnClickListener { v -> onDatesClick(v) }
        binding.itemQuadaToDetailsDates.setTextColor(
            ResourceUtils.parseColor(
                userData?.quadaTo?.colors?.appColorLogHeadline3,
                R.color.black
            )
        )
    }

    private fun onDatesClick(v: View?) {
        NavigatorAccess.get().addPage(AppNavDirections.toShopsMapFragment(true, ForwardNavigation.POP))
    }

    private fun bindTextField(
        it: TextFieldViewHolder,
        item: TextFieldItem,
        pos: Int
    ) {
        val binding = ItemExtendedPointCampaignTextFieldBinding.bind(it.itemView)

        // Shows only the message's line2, as HTML, in the subtitle color.
        binding.itemQuadaToTextFieldMessage.setHtmlText(item.message.line2)

        binding.itemQuadaToTextFieldMessage.setTextColor(
            ResourceUtils.parseColor(
                userData?.quadaTo?.colors?.appColorSubTitle,
                R.color.factoria_text_small
            )
        )
    }

    private fun bindGuideHeader(
        it: GuideHeaderViewHolder,
        item: GuideHeaderItem,
        pos: Int,
    ) {
        val binding = ItemExtendedPointCampaignGuideHeaderBinding.bind(it.itemView)

        // The guide header shows the message's line1 and line1SubTitle as HTML, in headline and
        // subtitle colors.
        binding.itemExtendedQuadaToGuideHeadLine.setHtmlText(item.message.line1)
        binding.itemExtendedQuadaToGuideHeadLine.setTextColor(
            ResourceUtils.parseColor(
                userData?.quadaTo?.colors?.appColorLogHeadline2,
                R.color.factoria_headline
            )
        )
        binding.itemExtendedQuadaToGuideSubLine.setHtmlText(item.message.line1SubTitle)
        binding.itemExtendedQuadaToGuideSubLine.setTextColor(
            ResourceUtils.parseColor(
                userData?.quadaTo?.colors?.appColorSubTitle,
                R.color.factoria_text_small
            )
        )
    }

    private fun bindMessageListLayout(
        item: QuadaToAdapter.MessageListViewHolder,
        it: QuadaToAdapter.MessageListItem,
        pos: Int
    ) {
        val binding = ItemExtendedPointCampaignListBinding.bind(item.itemView)
        // The params are read and written back unchanged, so this row keeps whatever margins its
        // layout defines. Line1List rows instead set a 220-pixel left margin.
        val layoutParams = binding.itemObtaDexContainer.layoutParams as ViewGroup.MarginLayoutParams

        val line1List = it.message.line1List
        val textColor = userData?.quadaTo?.colors?.appColorContentTextSmall
        binding.itemObtaDexRecycler.adapter =
            if (line1List != null && textColor != null) {
                // Follows the same null rules as the other list rows. The difference is that
                // BulletListAdapter gets true as its third argument here, where they pass false.
                BulletListAdapter(line1List, textColor, true)
            } else null
        binding.itemObtaDexContainer.layoutParams = layoutParams
    }

    private fun bindMessage(
        it: MessageViewHolder,
        item: QuadaToMessage,
        pos: Int
    ) {
        val binding = ItemExtendedPointCampaignMessageBinding.bind(it.itemView)
        // Shows line1 as HTML, empty when null, and loads the message image from imgPath.
        binding.itemQuadaToMessageText.setHtmlText(item.line1.orEmpty())
        binding.itemQuadaToMessageText.setTextColor(
            ResourceUtils.parseColor(
                userData?.quadaTo?.colors?.appColorContentTextSmall,
                R.color.factoria_text_small
            )
        )

        imageLoader.load(
            binding.root.context,
            binding.itemQuadaToMessageImage,
            ImageRequest(
                ImageLoadValue(
                    null,
                    null,
                    item.imgPath
                )
            )
        )
    }

    private fun bindMultiplier(
        it: MultiplierViewHolder,
        item: QuadaToMultiplier,
        pos: Int,
    ) {
        val binding = ItemPointCampaignMultiplierBinding.bind(it.itemView)
        // The multiplier view gets the raw factor, and the description is shown as HTML, empty
        // when null.
        binding.itemQuadaToMultiplierValue.multiplierValue = item.factor
        binding.itemQuadaToMultiplierText.setHtmlText(item.description.orEmpty())
    }

    /**
     * Returns -1 when no QuadaToUserData row exists, which is the case for guests and for an
     * empty list.
     */
    fun findUserDataIndex() = data.indexOfFirst { it is QuadaToUserData }

    /**
     * cancel(false) lets a run already in progress finish but stops any further repeats. The
     * adapter's owner has to call this to end the 30-second refresh. bindUserData also calls it
     * before it schedules a new task.
     */
    fun cancelRefresh() {
        refreshTask?.cancel(false)
        refreshTask = null
    }

    fun notifyUserDataChanged() {
        // Rebinds the stored user data row at its current position. For a guest the object was
        // never added to the list, so indexOf yields -1.
        userData?.let { notifyItemChanged(data.indexOf(it)) }
    }

    /**
     * Rebuilds every row from one QuadaToUserData, and a null argument produces an empty list.
     * Guests get the banner, the content, the brands slider, the statutes and the clause.
     * Logged-in users also get progress, messages, multipliers and dates in between.
     * trailingOffset relies on the tail of this order.
     */
    fun setUserData(it: QuadaToUserData?) {
        userData = it
        val items =
            mutableListOf<Any?>()

        it?.let { data ->
            items.add(
                BannerItem(
                    data.quadaTo.bannerPath,
                    data.quadaTo.badgePath
                )
            )

            // every content entry except the first one
            items.addAll(
                data.quadaTo.content
                    ?.minus(data.quadaTo.content?.firstOrNull())
                    ?: emptyList()
            )
            // For a guest, this spacing is followed directly by the one before the brands slider.
            // That gives two spacing rows in a row.
            items.add(spacingMarker)
            if (User.isLoggedIn()) {
                items.add(data)
                // Wraps every message first and then keeps those whose type is 1. Each type 1
                // message becomes its own Line2ListItem row, placed after the user data row.
                items.addAll(
                    data.quadaTo.messages
                        ?.map {
                            Line2ListItem(it)
                        }
                        ?.filter { it.message.type == 1 }
                        .orEmpty()
                )
                items.add(ShowHistoryItem(data))

                items.add(spacingMarker)
                items.add(whiteSpaceMarker)
                // These are raw type 0 messages, at most three, bound by bindMessage. With type 0
                // messages A, C, D, E in that order, rows A, C and D appear here. D appears again
                // as the Line1List row below, and E as the guide header, message list and text
                // field rows.
                items.addAll(
                    data.quadaTo.messages
                        ?.filter { it.type == 0 }
                        ?.toList()
                        ?.take(3)
                        .orEmpty()
                )

                // Keeps only the third type 0 message. With fewer than three type 0 messages, no
                // Line1List row is added.
                items.addAll(
                    data.quadaTo.messages?.map {
                        Line1ListItem(it)
                    }?.filter {
                        it.message.type == 0
                    }
                        ?.drop(2)?.take(1)
                        .orEmpty()
                )

                items.add(whiteSpaceMarker)
                items.add(whiteSpaceMarker)
                items.add(spacingMarker)
                // Each multiplier is added raw and is bound by bindMultiplier.
                items.addAll(data.quadaTo.multiplier.orEmpty())

                items.addAll(
                    data.quadaTo.messages?.map {
                        GuideHeaderItem(it)
                    }
                        ?.filter { it.message.type == 0 }
                        ?.takeLast(1)
                        .orEmpty()
                )

                items.addAll(
                    data.quadaTo.messages
                        ?.map { MessageListItem(it) }
                        ?.filter { it.message.type == 0 }
                        ?.takeLast(1)
                        .orEmpty()
                )

                items.addAll(
                    data.quadaTo.messages?.map {
                        TextFieldItem(it)
                    }
                        ?.filter { it.message.type == 0 }
                        ?.takeLast(1)
                        .orEmpty()
                )
                // DatesItem holds the two date values taken at this point. Later changes to
                // quadaTo show up only after setUserData runs again.
                items.add(DatesItem(data.quadaTo.startDate, data.quadaTo.validityDate))
            }
            items.add(spacingMarker)
            items.add(BrandsSliderItem(data.quadaTo))
            items.add(StatuteItem(data.quadaTo))
            // Adds one MultiplierStatuteItem per multiplier, which is the count trailingOffset
            // subtracts.
            items.addAll(
                data.quadaTo.multiplier?.map { MultiplierStatuteItem(it) }
                    .orEmpty()
            )
            items.add(ClauseItem(data.quadaTo))
        }

        // setData receives a newly built list, not the working list.
        setData(items.toTypedArray().toList())
    }

    /**
     * This is the index of the BrandsSliderItem row, because the tail is brands slider, statute,
     * one row per multiplier, and clause. For example, 20 rows with 2 multipliers give 15, and
     * rows 15 to 19 are slider, statute, two multiplier statutes and clause. With no data it is 0
     * - 3 - 0 = -3.
     */
    val trailingOffset get() =
        itemCount - 3 - (userData?.quadaTo?.multiplier?.size ?: 0)

    /**
     * Holds only the two image paths taken from quadaTo. bindBanner reads them through the
     * getters.
     */
    inner class BannerItem(private val bannerPath: String?, private val badgePath: String?) {
        fun getBadgePath() = badgePath
        fun getBannerPath() = bannerPath
    }

    /**
     * Holds the whole user data because the button needs both hasHistory and the wallet id.
     */
    inner class ShowHistoryItem(val userData: QuadaToUserData)

    inner class GuideHeaderItem(val message: QuadaToMessage)

    /**
     * These thin wrappers exist because the same QuadaToMessage must be routed to different
     * view types. A raw message always matches isMessageItem, so it needs a wrapper class to reach
     * any other binder.
     */
    inner class Line2ListItem(val message: QuadaToMessage)

    inner class Line1ListItem(val message: QuadaToMessage)

    inner class MessageListItem(val message: QuadaToMessage)

    inner class MultiplierStatuteItem(val multiplier: QuadaToMultiplier)

    inner class TextFieldItem(val message: QuadaToMessage)

    inner class ClauseItem(val quadaTo: QuadaTo)

    inner class StatuteItem(val quadaTo: QuadaTo)

    inner class DatesItem(val startDate: Long?, val validityDate: Long?)

    inner class BrandsSliderItem(val quadaTo: QuadaTo)

    /**
     * The view holders have no fields of their own. Each binder makes a new binding from itemView.
     */
    class ClauseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class TextFieldViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class StatuteViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class ShowHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class GuideHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class Line1ListViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class Line2ListViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class MessageListViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class BrandsSliderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class WhiteSpaceViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class DatesViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class MultiplierStatuteViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class SpacingViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class ContentViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class UserDataViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class MessageViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class MultiplierViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
