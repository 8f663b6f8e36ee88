/*
 * Renders the scratch-card screens as one RecyclerView of mixed rows, each row built from a
 * ScratchItem subtype. The init block registers every row kind with MultiRecyclerAdapter as four
 * parts: a predicate on the item, the holder's bind method, the holder constructor and the layout
 * to inflate. Each holder copies item fields into its views. Clicks do not return to the adapter;
 * they are posted on Event.Bus to ScratchListener as onActionSelected, onCardLoaded or
 * onAwardHistoryLoaded. Rows with nested lists (awards, gold bars, scratch cards) each own a child
 * adapter. imageLoader must be assigned before those rows are created or bound.
 */
package app.scratch3

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.awards.AwardsAdapter
import app.binding2.AwardDetailsBinding
import app.binding2.BannerBinding
import app.binding2.ButtonBinding
import app.binding2.ButtonLayoutBinding
import app.binding2.ChocolateButtonBinding
import app.binding2.ColumnsInfoBinding
import app.binding2.DiscountAwardsBinding
import app.binding2.EqualImagesBinding
import app.binding2.GoldBarAwardsBinding
import app.binding2.ImageBinding
import app.binding2.ImageContainerBinding
import app.binding2.ArrowItemBinding
import app.binding2.RecyclerBinding
import app.binding2.RefreshBinding
import app.binding2.RegulationsCardBinding
import app.binding2.ItemEuroLotteryCardButtonBinding
import app.binding2.RequiredFieldBinding
import app.binding2.ScratchRewardsBinding
import app.binding2.ScratchesInfoBinding
import app.binding2.SpacingBinding
import fonts.FontStyle
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.prefs.AppUtils
import app.prefs.ResourceUtils
import app.scratch.ScratchCardAdapter
import app.ui.decoration.SpacingItemDecoration
import app.util.RichTextBuilder
import app.util.setHtmlText
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.views.modules.scratch.dashboard.DashboardState
import com.inverce.mod.events.Event
import com.inverce.mod.integrations.support.annotations.IBinder
import com.inverce.mod.integrations.support.recycler.MultiRecyclerAdapter
import java.util.Locale

class ScratchAdapter : MultiRecyclerAdapter() {
    /**
     * Read by the award-list holder while it is being constructed, and by the image holders on
     * every bind. It is lateinit, so assign it right after creating the adapter and before handing
     * it to a RecyclerView. An earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader

    // Receives the root background color requested by ChangeRootColor items.
    var itemClickListener: (Int) -> Unit = { }

    /**
     * Each register call ties a type test to a holder class and its layout. Any row added to the
     * ScratchItem model needs a predicate below plus a matching entry here. Without both, the
     * adapter has no holder to pick for that item.
     */
    init {
        register({isCountItem(it)}, CountHolder::onBindViewHolder, ::CountHolder, R.layout.item_scratch_v3_count)
        register({isListItem(it)}, ScratchListHolder::onBindViewHolder, ::ScratchListHolder, R.layout.item_scratch_list)
        register({isAwardsResultItem(it)}, AwardsResultHolder::onBindViewHolder, ::AwardsResultHolder, R.layout.item_scratch_v3_awards_result)
        register({isAwardsListItem(it)}, AwardsListHolder::onBindViewHolder, ::AwardsListHolder, R.layout.item_scratch_awards_list)
        register({isMainAwardItem(it)}, MainAwardHolder::onBindViewHolder, ::MainAwardHolder, R.layout.item_scratch_main_award)
        register({isDiscountItem(it)}, DiscountHolder::onBindViewHolder, ::DiscountHolder, R.layout.item_scratch_v3_discount)
        register({isOnePennyItem(it)}, OnePennyHolder::onBindViewHolder, ::OnePennyHolder, R.layout.item_scratch_v3_one_penny)
        register({isImageFileItem(it)}, ImageFileHolder::onBindViewHolder, ::ImageFileHolder, R.layout.item_euro_lottery_image_file)
        register({isImageResourceItem(it)}, ImageResourceHolder::onBindViewHolder, ::ImageResourceHolder, R.layout.item_euro_lottery_image_resource)
        register({isImageBannerItem(it)}, ImageBannerHolder::onBindViewHolder, ::ImageBannerHolder, R.layout.item_scratch_v2_image_banner)
        register({isImagePairItem(it)}, ImagePairHolder::onBindViewHolder, ::ImagePairHolder, R.layout.item_scratch_v3_image_pair)
        register({isTextSpanItem(it)}, TextSpanHolder::onBindViewHolder, ::TextSpanHolder, R.layout.item_scratch_v3_text_span)
        register({isGreenButtonItem(it)}, GreenButtonHolder::onBindViewHolder, ::GreenButtonHolder, R.layout.item_euro_lottery_green_button)
        register({isChocolateItem(it)}, ChocolateButtonHolder::onBindViewHolder, ::ChocolateButtonHolder, R.layout.scratch_v3_chocolate_button)
        register({isTextButtonItem(it)}, TextButtonHolder::onBindViewHolder, ::TextButtonHolder, R.layout.item_scratch_v3_text_button)
        register({isOutlinedButtonItem(it)}, OutlinedButtonHolder::onBindViewHolder, ::OutlinedButtonHolder, R.layout.item_scratch_v3_outlined_button)
        register({isCardItem(it)}, CardButtonHolder::onBindViewHolder, ::CardButtonHolder, R.layout.item_euro_lottery_card_button)
        register({isCardBoxItem(it)}, CardBoxHolder::onBindViewHolder, ::CardBoxHolder, R.layout.item_scratch_v3_card_box)
        register({isSpacingItem(it)}, SpacingHolder::onBindViewHolder, ::SpacingHolder, R.layout.item_euro_lottery_spacing)
        register({isFailureItem(it)}, FailureHolder::onBindViewHolder, ::FailureHolder, R.layout.item_euro_lottery_failure)
        register({isProgressItem(it)}, ProgressHolder::onBindViewHolder, ::ProgressHolder, R.layout.item_euro_lottery_progress)
        register({isSeparatorItem(it)}, SeparatorHolder::onBindViewHolder, ::SeparatorHolder, R.layout.item_scratch_v3_separator)
        register({isEuroSeparatorItem(it)}, EuroSeparatorHolder::onBindViewHolder, ::EuroSeparatorHolder, R.layout.item_euro_lottery_separator)
        register({isGoldBarItem(it)}, GoldBarHolder::onBindViewHolder, ::GoldBarHolder, R.layout.item_scratch_v3_gold_bar_awards_list)
        register({isColorRootItem(it)}, ColorRootHolder::onBindViewHolder, ::ColorRootHolder, R.layout.item_scratch_v3_change_root_color)
    }

    companion object

    /**
     * The predicates take Any because MultiRecyclerAdapter hands over raw list items. Every
     * type-checking predicate tests one concrete ScratchItem subtype with an `is` check.
     */
    private fun isCountItem(item: Any) = item is ScratchItem.ScratchCount

    private fun isListItem(item: Any) = item is ScratchItem.ScratchList

    private fun isImagePairItem(item: Any) = item is ScratchItem.ImagePair

    private fun isTextSpanItem(item: Any) = item is ScratchItem.SpanText

    private fun isGreenButtonItem(item: Any) = false

    private fun isChocolateItem(item: Any) = item is ScratchItem.ChocolateButton

    private fun isTextButtonItem(item: Any) = item is ScratchItem.TextButton

    private fun isOutlinedButtonItem(item: Any) = item is ScratchItem.OutlinedButton

    /**
     * Regulations items are drawn by CardButtonHolder with the euro lottery card-button layout,
     * not by CardBoxHolder.
     */
    private fun isCardItem(item: Any) = item is ScratchItem.Regulations

    private fun isCardBoxItem(item: Any) = item is ScratchItem.CardBox

    private fun isSpacingItem(item: Any) = item is ScratchItem.Spacing

    private fun isFailureItem(item: Any) = item is ScratchItem.Failure

    private fun isAwardsResultItem(item: Any) = item is ScratchItem.AwardsResult

    /**
     * Completed items map to ProgressHolder, which only inflates its layout and binds nothing.
     */
    private fun isProgressItem(item: Any) = item is ScratchItem.Completed

    /**
     * Empty and Start both produce plain separator rows, through different layouts.
     */
    private fun isSeparatorItem(item: Any) = item is ScratchItem.Empty

    private fun isEuroSeparatorItem(item: Any) = item is ScratchItem.Start

    private fun isColorRootItem(item: Any) = item is ScratchItem.ChangeRootColor

    private fun isAwardsListItem(item: Any) = item is ScratchItem.AwardsList

    private fun isMainAwardItem(item: Any) = false

    /**
     * The two history rows share column-style layouts but read different payloads: discountItem
     * here, onePennyItem in the one below.
     */
    private fun isDiscountItem(item: Any) = item is ScratchItem.DiscountHistoryItem

    private fun isOnePennyItem(item: Any) = item is ScratchItem.OnePennyHistoryItem

    private fun isImageFileItem(item: Any) = false

    private fun isImageResourceItem(item: Any) = item is ScratchItem.ImageResource

    private fun isImageBannerItem(item: Any) = false

    private fun isGoldBarItem(item: Any) = item is ScratchItem.GoldBarAwardsList

    /**
     * Shows a list of awards inside this row through its own AwardsAdapter. The child adapter
     * relays award posts to ScratchListener.onAwardHistoryLoaded.
     */
    inner class AwardsListHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ScratchItem.AwardsList> {
        private val binding = ScratchRewardsBinding.bind(view)
        /**
         * The lazy block first runs inside init, so the AwardsAdapter is built when the holder is
         * constructed. That is also when imageLoader is read. The adapter then lives as long as
         * the holder and is reused across binds.
         */
        private val adapterLazy: Lazy<AwardsAdapter> = lazy {
            AwardsAdapter(view.context).apply {
                setImageLoader(imageLoader)
            }
        }

        init {
            binding.rewardsRecycler.adapter = adapter()
            // Subscribed once per holder. Each award the child adapter posts becomes an
            // onAwardHistoryLoaded call on the bus.
            adapter().setOnAwardPost {
                Event.Bus.post(ScratchListener::class.java).onAwardHistoryLoaded(it)
            }
        }

        override fun onBindViewHolder(item: ScratchItem.AwardsList, position: Int) {
            binding.root.setBackgroundColor(ResourceUtils.getColor(item.backgroundColor))
            // Passes the current item's awards to the reused child adapter on every bind. A
            // recycled holder therefore shows the new row's awards rather than the previous ones.
            adapter().setData(item.awards)
        }

        private fun adapter(): AwardsAdapter {
            return adapterLazy.value
        }
    }

    /**
     * Summary row: the discount counter view gets item.discount and the awards view gets
     * item.awardsCount as a penny total.
     */
    inner class AwardsResultHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ScratchItem.AwardsResult> {
        private val binding = DiscountAwardsBinding.bind(view)

        override fun onBindViewHolder(item: ScratchItem.AwardsResult, position: Int) {
            binding.root.setBackgroundColor(ResourceUtils.getColor(item.backgroundColor))
            binding.discount.setCounter(item.discount)
            binding.awards.setPennies(item.awardsCount)
        }
    }

    /**
     * Card with a title, an optional subtitle and up to two optional action buttons. Each button
     * forwards its own action to ScratchListener.onActionSelected.
     */
    inner class CardBoxHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ScratchItem.CardBox> {
        private val binding = RegulationsCardBinding.bind(view)

        override fun onBindViewHolder(item: ScratchItem.CardBox, position: Int) {
            binding.contentLayout.setBackgroundColor(ContextCompat.getColor(binding.contentLayout.context, item.backgroundColor))
            binding.title.setText(item.title)
            binding.subtitle.setText(item.subtitle)
            // When the subtitle is null the view is removed from layout with GONE, not left as an
            // empty gap.
            binding.subtitle.visibility = if (item.subtitle == null) GONE else VISIBLE
            binding.actionChocolateButton.visibility = if (item.actionChocolateButton == null) GONE else VISIBLE
            // An absent action is hidden and also given R.string.empty. A recycled view therefore
            // never keeps an old button label.
            binding.actionChocolateButton.setText(item.actionChocolateButton?.title ?: R.string.empty)
            // Listeners are reattached on every bind so the lambda captures the current item. A
            // recycled holder would otherwise post the previous row's action.
            binding.actionChocolateButton.setOnClickListener { onActionClick(item, it) }
            binding.actionOutlinedButton.visibility = if (item.actionOutlinedButton == null) GONE else VISIBLE
            binding.actionOutlinedButton.setText(item.actionOutlinedButton?.title ?: R.string.empty)
            binding.actionOutlinedButton.setOnClickListener { onOutlinedClick(item, it) }
        }

        private fun onActionClick(item: ScratchItem.CardBox, view: View) {
            Event.Bus.post(ScratchListener::class.java).onActionSelected(item.actionChocolateButton)
        }

        private fun onOutlinedClick(item: ScratchItem.CardBox, view: View) {
            Event.Bus.post(ScratchListener::class.java).onActionSelected(item.actionOutlinedButton)
        }
    }

    /**
     * A single filled button. The row background comes from the item's colour resource, resolved
     * through the view's context.
     */
    inner class ChocolateButtonHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ScratchItem.ChocolateButton> {
        private val binding = ChocolateButtonBinding.bind(view)

        override fun onBindViewHolder(item: ScratchItem.ChocolateButton, position: Int) {
            binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, item.backgroundColor))
            binding.button.setText(item.action.title)
            binding.button.setOnClickListener { onChocolateClick(item, it) }
        }

        private fun onChocolateClick(item: ScratchItem.ChocolateButton, view: View) {
            Event.Bus.post(ScratchListener::class.java).onActionSelected(item.action)
        }
    }

    /**
     * Draws nothing of its own. Binding it sends item.color to itemClickListener. This fires each
     * time RecyclerView binds the row, including when it scrolls back into view.
     */
    inner class ColorRootHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ScratchItem.ChangeRootColor> {

        override fun onBindViewHolder(item: ScratchItem.ChangeRootColor, position: Int) {
            itemClickListener.invoke(item.color)
        }
    }

    inner class CountHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ScratchItem.ScratchCount> {
        private val binding = ScratchesInfoBinding.bind(view)

        override fun onBindViewHolder(item: ScratchItem.ScratchCount, position: Int) {
            // Wraps the raw count in DashboardState.ScratchCountItem so the dashboard's
            // scratches-info view can render it unchanged.
            binding.scratchesInfoView.bindItem(DashboardState.ScratchCountItem(item.scratchCount))
        }
    }

    /**
     * Three-column history row for a discount award: amount, state and date.
     */
    inner class DiscountHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ScratchItem.DiscountHistoryItem> {
        private val binding = ColumnsInfoBinding.bind(view)

        override fun onBindViewHolder(item: ScratchItem.DiscountHistoryItem, position: Int) {
            with(binding) {
                col1Title.setText(R.string.scratch_card_awards_history_discount_title)
                col2Title.setText(R.string.scratch_card_awards_history_state_title)
                col3Title.setText(R.string.scratch_card_awards_history_date_title)
                // The discount is divided by 100.0 before formatting, and a null discount counts
                // as 0. For example, 1250 becomes 12.5 and is passed to AppUtils.formatMoney, with
                // the currency string appended right after.
                col1Text.text = AppUtils.formatMoney((item.discountItem.discount ?: 0) / 100.0, true, false) + itemView.context.getString(R.string.currency)
                // A used discount shows the picked-up label in red; an unused one shows the win
                // label in green. Both are lowercased with the default locale and styled at size
                // 16 in GOTHAM_BOLD.
                col2Text.text = RichTextBuilder.create(null).apply {
                    if (item.discountItem.used)
                        appendFont(
                                ResourceUtils.getString(R.string.scratch_card_awards_history_picked_up_state).lowercase(Locale.getDefault()),
                                16,
                                FontStyle.GOTHAM_BOLD,
                                R.color.scratch_card_red
                        )
                    else {
                        appendFont(
                                ResourceUtils.getString(R.string.scratch_card_awards_history_win_state).lowercase(Locale.getDefault()),
                                16,
                                FontStyle.GOTHAM_BOLD,
                                R.color.grassyGreen
                        )
                    }
                }.text
                // The date is shown exactly as the item supplies it; no formatting happens here.
                col3Text.text = item.discountItem.date
            }
        }

    }

    inner class FailureHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ScratchItem.Failure> {
        private val binding = RefreshBinding.bind(view)

        override fun onBindViewHolder(item: ScratchItem.Failure, position: Int) {
            // The refresh button posts the failure item's action, so retrying is left to whichever
            // ScratchListener handles onActionSelected.
            binding.refresh.setOnClickListener { onFailureClick(item, it) }
            binding.contentLayout.setBackgroundColor(ContextCompat.getColor(binding.contentLayout.context, item.backgroundColor))
        }

        private fun onFailureClick(item: ScratchItem.Failure, view: View) {
            Event.Bus.post(ScratchListener::class.java).onActionSelected(item.action)
        }

    }

    /**
     * Shows gold bar awards through a nested GoldBarAdapter that lives as long as the holder.
     */
    inner class GoldBarHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ScratchItem.GoldBarAwardsList> {
        private val binding = GoldBarAwardsBinding.bind(view)
        private val adapterLazy: Lazy<GoldBarAdapter> = lazy { GoldBarAdapter() }

        init {
            // Forces the lazy adapter in init, so the nested RecyclerView has an adapter before
            // the first bind and never gets a second one.
            binding.goldBarAwardsRecycler.adapter = adapter()
        }

        override fun onBindViewHolder(item: ScratchItem.GoldBarAwardsList, position: Int) {
            binding.root.setBackgroundColor(ResourceUtils.getColor(item.backgroundColor))
            adapter().setItems(item.goldBars)
        }

        private fun adapter(): GoldBarAdapter {
            return adapterLazy.value
        }

    }

    inner class GreenButtonHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ScratchItem.Loading> {
        private val binding = ButtonBinding.bind(view)

        override fun onBindViewHolder(item: ScratchItem.Loading, position: Int) {
            binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, item.backgroundColor))
        }

    }

    inner class ImageBannerHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ScratchItem.Idle> {
        private val binding = BannerBinding.bind(view)

        override fun onBindViewHolder(item: ScratchItem.Idle, position: Int) {
            binding.container.setBackgroundColor(ContextCompat.getColor(binding.container.context, item.backgroundColor))
            binding.bannerImage.setPadding(
                    AppUtils.DisplayUtils.dpToPx(item.sidePadding),
                    AppUtils.DisplayUtils.dpToPx(4),
                    AppUtils.DisplayUtils.dpToPx(item.sidePadding),
                    AppUtils.DisplayUtils.dpToPx(4)
            )
            imageLoader.load(itemView.context, binding.bannerImage, ImageRequest(ImageLoadValue(res = item.file)))
        }

    }

    inner class ImageFileHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ScratchItem.Error> {
        private val binding = ImageBinding.bind(view)

        override fun onBindViewHolder(item: ScratchItem.Error, position: Int) {
            imageLoader.load(itemView.context, binding.image, ImageRequest(ImageLoadValue(res = item.file)))
        }

    }

    /**
     * Two images side by side. The "equal" marker between them is VISIBLE only when item.equal is
     * true and GONE otherwise.
     */
    inner class ImagePairHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ScratchItem.ImagePair> {
        private val binding = EqualImagesBinding.bind(view)

        override fun onBindViewHolder(item: ScratchItem.ImagePair, position: Int) {
            binding.root.apply {
                setBackgroundColor(ContextCompat.getColor(binding.root.context, item.backgroundColor))
            }
            binding.equal.visibility = if (item.equal) VISIBLE else GONE
            // Both images are requested through imageLoader on every bind, so a recycled holder
            // reloads them for the new item.
            imageLoader.load(itemView.context, binding.imageFirst, ImageRequest(ImageLoadValue(res = item.firstImage)))
            imageLoader.load(itemView.context, binding.imageSecond, ImageRequest(ImageLoadValue(res = item.secondImage)))
        }

    }

    inner class ImageResourceHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ScratchItem.ImageResource> {
        private val binding = ImageContainerBinding.bind(view)

        override fun onBindViewHolder(item: ScratchItem.ImageResource, position: Int) {
            binding.container.apply {
                setBackgroundColor(ContextCompat.getColor(binding.container.context, item.backgroundColor))
            }
            // Horizontal padding comes from item.sidePadding in dp, and vertical padding is fixed
            // at 4dp. For example, a sidePadding of 16 gives dpToPx(16) on the left and right and
            // dpToPx(4) on the top and bottom.
            binding.image.setPadding(
                    AppUtils.DisplayUtils.dpToPx(item.sidePadding),
                    AppUtils.DisplayUtils.dpToPx(4),
                    AppUtils.DisplayUtils.dpToPx(item.sidePadding),
                    AppUtils.DisplayUtils.dpToPx(4)
            )
            imageLoader.load(itemView.context, binding.image, ImageRequest(ImageLoadValue(res = item.image)))
        }

    }

    inner class MainAwardHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ScratchItem.Hidden> {

        override fun onBindViewHolder(item: ScratchItem.Hidden, position: Int) {
        }

    }

    /**
     * History row for a one-penny award: name, HTML details and three columns for amount, state
     * and a day count.
     */
    inner class OnePennyHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ScratchItem.OnePennyHistoryItem> {
        private val binding = AwardDetailsBinding.bind(view)

        override fun onBindViewHolder(item: ScratchItem.OnePennyHistoryItem, position: Int) {
            with(binding) {
                awardNameText.setText(item.onePennyItem.name)
                // Null details fall back to an empty string before being rendered as HTML.
                awardDetailsText.setHtmlText(item.onePennyItem.details ?: "")


                historyLayout.col1Title.setText(R.string.scratch_card_awards_history_amount_title)
                historyLayout.col2Title.setText(R.string.scratch_card_awards_history_state_title)
                historyLayout.col3Title.setText(R.string.scratch_card_awards_history_picked_up_state)

                // The amount is printed with the plural form chosen for that same number. For
                // example, 3 gives "3 " followed by the R.plurals.items form for 3.
                historyLayout.col1Text.text = "${item.onePennyItem.amount} ${ResourceUtils.getQuantityString(R.plurals.items, item.onePennyItem.amount, item.onePennyItem.amount)}"
                // A negative used value is clamped to zero before display. For example, -2 shows
                // as "0" with the plural form for 0.
                val daysPast = if (item.onePennyItem.used < 0) 0 else item.onePennyItem.used
                historyLayout.col3Text.text = "$daysPast ${ResourceUtils.getQuantityString(R.plurals.items, daysPast, daysPast)}"
                // The state depends only on amount. Any value above 0 means the award is still for
                // use (green); 0 or below means it is used (red).
                historyLayout.col2Text.text = RichTextBuilder.create(null).apply {
                    if (item.onePennyItem.amount > 0)
                        appendFont(
                                ResourceUtils.getString(R.string.scratch_card_awards_history_for_use_state).lowercase(Locale.getDefault()),
                                16,
                                FontStyle.GOTHAM_BOLD,
                                R.color.grassyGreen
                        )
                    else {
                        appendFont(
                                ResourceUtils.getString(R.string.scratch_card_awards_history_used_state).lowercase(Locale.getDefault()),
                                16,
                                FontStyle.GOTHAM_BOLD,
                                R.color.scratch_card_red
                        )
                    }
                }.text
                // The same amount test sets a plain lowercased label and its colour directly on
                // col2Text. This is the text the view shows once bind finishes.
                val isForUse = item.onePennyItem.amount > 0
                val textColor = if (isForUse) ResourceUtils.getColor(R.color.grassyGreen) else ResourceUtils.getColor(R.color.scratch_card_red)
                val text = if (isForUse) ResourceUtils.getString(R.string.scratch_card_awards_history_for_use_state).lowercase(Locale.getDefault()) else ResourceUtils.getString(R.string.scratch_card_awards_history_used_state).lowercase(Locale.getDefault())

                historyLayout.col2Text.setTextColor(textColor)
                historyLayout.col2Text.text = text
            }
        }
    }

    /**
     * A standalone outlined button. Its title and click both come from item.action.
     */
    inner class OutlinedButtonHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ScratchItem.OutlinedButton> {
        private val binding = ButtonLayoutBinding.bind(view)

        override fun onBindViewHolder(item: ScratchItem.OutlinedButton, position: Int) {
            binding.container.setBackgroundColor(ContextCompat.getColor(binding.container.context, item.backgroundColor))
            binding.button.setText(item.action.title)
            binding.button.setOnClickListener { onOutlinedClick(item, it) }
        }

        private fun onOutlinedClick(item: ScratchItem.OutlinedButton, view: View) {
            Event.Bus.post(ScratchListener::class.java).onActionSelected(item.action)
        }

    }

    /**
     * A static row: its layout alone defines the content, and bind leaves the views untouched.
     */
    inner class ProgressHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ScratchItem.Completed> {

        override fun onBindViewHolder(item: ScratchItem.Completed, position: Int) {

        }

    }

    /**
     * Text row with an optional action link, used for regulations items.
     */
    inner class CardButtonHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ScratchItem.Regulations> {
        private val binding = ItemEuroLotteryCardButtonBinding.bind(view)

        override fun onBindViewHolder(item: ScratchItem.Regulations, position: Int) {
            binding.contentLayout.setBackgroundColor(ContextCompat.getColor(binding.contentLayout.context, item.backgroundColor))
            binding.apply {
                text.setText(item.text)
                action.visibility = if (item.action == null) GONE else VISIBLE
                action.setText(item.action?.title ?: R.string.empty)
                // The text appearance is applied first and the green colour afterwards. In this
                // order the colour from the style cannot replace the green.
                ResourceUtils.setTextAppearance(action, R.style.Text_HelveticaRegular14)
                action.setTextColor(ResourceUtils.getColor(R.color.grassyGreen))
                action.setOnClickListener { onCardButtonClick(item, it) }
            }
        }

        /**
         * Hands item.action straight to ScratchListener.onActionSelected.
         */
        private fun onCardButtonClick(item: ScratchItem.Regulations, view: View) {
            Event.Bus.post(ScratchListener::class.java).onActionSelected(item.action)
        }
    }

    /**
     * Horizontal or vertical list of scratch cards inside a single row. Tapping a card posts
     * onCardLoaded with that card.
     */
    inner class ScratchListHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ScratchItem.ScratchList> {
        private val binding = RecyclerBinding.bind(view)
        private val adapterLazy = lazy {
            ScratchCardAdapter().apply {
                onItemClick = { card ->
                    Event.Bus.post(ScratchListener::class.java).onCardLoaded(card)
                }
            }
        }

        init {
            // The decoration is added once in init. Adding it during bind would stack another
            // spacing decoration each time the holder is reused.
            binding.recycler.addItemDecoration(SpacingItemDecoration(15))
            binding.recycler.adapter = adapter()
        }

        override fun onBindViewHolder(item: ScratchItem.ScratchList, position: Int) {
            binding.root.setBackgroundColor(ResourceUtils.getColor(item.backgroundColor))
            // Each bind replaces the child adapter's cards with this item's scratches. The adapter
            // and its click wiring are kept.
            adapter().setData(item.scratches)
        }

        private fun adapter(): ScratchCardAdapter {
            return adapterLazy.value
        }
    }

    inner class EuroSeparatorHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ScratchItem.Start> {

        /**
         * The item is declared nullable here but is never read, so a null item does not matter.
         */
        override fun onBindViewHolder(item: ScratchItem.Start?, position: Int) {
        }

    }

    inner class SeparatorHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ScratchItem.Empty> {

        override fun onBindViewHolder(item: ScratchItem.Empty, position: Int) {
        }

    }

    /**
     * Blank row whose height and background colour come from the item.
     */
    inner class SpacingHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ScratchItem.Spacing> {
        private val binding = SpacingBinding.bind(view)

        override fun onBindViewHolder(item: ScratchItem.Spacing, position: Int) {
            binding.layout.setBackgroundColor(ContextCompat.getColor(binding.layout.context, item.backgroundColor))

            // The layout params are assigned back to the view rather than only changed in place,
            // so the view lays itself out again. For example, a spacing of 24 sets the height to
            // dpToPx(24) pixels.
            binding.spacing.layoutParams = binding.spacing.layoutParams.apply {
                height = AppUtils.DisplayUtils.dpToPx(item.spacing)
            }
        }

    }

    /**
     * Text row that may carry leading asterisks, for example to mark a required field.
     */
    inner class TextSpanHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ScratchItem.SpanText> {
        private val binding = RequiredFieldBinding.bind(view)

        override fun onBindViewHolder(item: ScratchItem.SpanText, position: Int) {
            binding.apply {
                root.setBackgroundColor(ContextCompat.getColor(root.context, item.backgroundColor))
                // With asteriskCount 2, the asterisk view shows "**" and both it and its spacer
                // are visible. With 0, both are GONE and the asterisk text is empty.
                asterisk.visibility = if (item.asteriskCount > 0) VISIBLE else GONE
                asteriskSpacing.visibility = if (item.asteriskCount > 0) VISIBLE else GONE
                asterisk.setTextColor(ResourceUtils.getColor(R.color.black))
                asterisk.text = RichTextBuilder.create(null)
                        .appendText("*".repeat(item.asteriskCount))
                        .text
                // Inside text.apply, `text` and `gravity` refer to the TextView's own properties,
                // so the span and alignment go onto that view.
                text.apply {
                    gravity = item.gravity
                    text = item.span
                }
            }
        }

    }

    /**
     * Row with a label and an arrow. The whole container is the click target, not just the text.
     */
    inner class TextButtonHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ScratchItem.TextButton> {
        private val binding = ArrowItemBinding.bind(view)

        override fun onBindViewHolder(item: ScratchItem.TextButton, position: Int) {
            binding.container.setBackgroundColor(ContextCompat.getColor(binding.container.context, item.backgroundColor))
            binding.container.setOnClickListener { onTextButtonClick(item, it) }
            binding.text.setText(item.action.title)
        }

        /**
         * Posts item.action to ScratchListener.onActionSelected, the same path the other button
         * rows use.
         */
        private fun onTextButtonClick(item: ScratchItem.TextButton, view: View) {
            Event.Bus.post(ScratchListener::class.java).onActionSelected(item.action)
        }

    }
}
