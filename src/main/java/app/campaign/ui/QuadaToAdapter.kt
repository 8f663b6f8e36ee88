/*
 * Shows point-campaign cards in a RecyclerView and picks one of two layouts for each
 * QuadaToUserData item. The registered predicates decide per item: the not-logged card covers
 * signed-out users and items whose rules still need accepting, and the logged card covers
 * signed-in users. Each view holder fills in colour, texts and image from the item and sends
 * clicks to the adapter's shared onItemClick callback. The one exception is the signed-out button,
 * which opens the login screen. imageLoader is lateinit and must be assigned before the first
 * bind, because both holders read it.
 */
package app.campaign.ui

import app.prefs.ResourceUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemQuadaToLoggedBinding
import app.binding2.ItemQuadaToNotLoggedBinding
import app.image3.ImageLoadOptions
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.prefs.AppUtils.DisplayUtils
import app.prefs.ResourceUtils.getString
import app.prefs.setGaugeValue
import home.HomeScreens
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaToUserData
import com.inverce.mod.core.IM
import com.inverce.mod.integrations.support.recycler.MultiRecyclerAdapter
import deeplink.NavigatorAccess

class QuadaToAdapter : MultiRecyclerAdapter() {
    lateinit var imageLoader: ImageLoader
    /**
     * Called with the bound item when a card is clicked; while it is null, clicks do nothing.
     */
    var onItemClick: ((QuadaToUserData) -> Unit)? = null

    init {
        // A logged-in item that demands accepting rules satisfies both predicates, and the
        // not-logged layout is the one registered first.
        register(::shouldShowNotLogged, NotLoggedViewHolder::bind, ::NotLoggedViewHolder, R.layout.item_point_campaign_not_logged)
        register(::shouldShowLogged, LoggedViewHolder::bind, ::LoggedViewHolder, R.layout.item_point_campaign_logged)
    }

    private fun shouldShowNotLogged(model: Any?): Boolean {
        return model is QuadaToUserData &&
                (!User.isLoggedIn() || model.demandsAcceptingRules())
    }

    private fun shouldShowLogged(model: Any?): Boolean {
        return model is QuadaToUserData && User.isLoggedIn()
    }

    inner class LoggedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemQuadaToLoggedBinding.bind(itemView)

        // Sizes the "have" label from the unit label's pixel text size
        private fun resizeTexts(viewBinding: ItemQuadaToLoggedBinding) {
            // textSize reads in pixels but the setter takes scaled units, hence the pxToDp
            // conversion; if either view is absent, nothing changes.
            viewBinding.itemQuadaToLoggedUnit?.textSize?.toInt()
                ?.let { dp -> viewBinding.itemQuadaToLoggedHave?.textSize = DisplayUtils.pxToDp(dp).toFloat() }
        }

        private fun handleClick(adapter: QuadaToAdapter, item: QuadaToUserData, v: View) {
            adapter.onItemClick?.invoke(item)
        }

        fun bind(item: QuadaToUserData, position: Int) {
            binding.apply {
                itemQuadaToLoggedBg.setBackgroundColor(ResourceUtils.parseColor(item.quadaTo.appHeadlineBackgroundColor, R.color.crusoeGreen))
                itemQuadaToLoggedDescription.text = item.quadaTo.appHeadlineText
                // A missing wallet or award each falls back to 0.0, so the gauge always receives
                // both values.
                itemQuadaToLoggedGauge.setGaugeValue(item.wallet?.balance ?: 0.0, item.quadaTo.award?.amount?.toDouble() ?: 0.0)
                // Truncates rather than rounds: a balance of 12.7 shows as "12", and a missing
                // wallet shows "0".
                itemQuadaToLoggedValue.text = item.wallet?.balance?.toInt()?.toString() ?: "0"
                itemQuadaToLoggedCap.text = IM.context().getString(R.string.pp_points_cap, item.quadaTo.award?.amount ?: 0)
                itemQuadaToLoggedUnit.text = item.getAwardUnitsPluralString()

                IM.onUi().execute {
                    resizeTexts(this)
                }

                imageLoader.load(root.context, itemQuadaToLoggedImage,
                    ImageRequest(
                        image = ImageLoadValue(url = item.quadaTo.imgSmallPath),
                        fallbacks = ImageLoadOptions(
                            placeholder = R.drawable.no_image
                        )
                    )
                )

                // Set on every bind, so a recycled view always reports the item it currently
                // shows.
                root.setOnClickListener { handleClick(this@QuadaToAdapter, item, it) }
            }
        }
    }

    inner class NotLoggedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemQuadaToNotLoggedBinding.bind(itemView)

        private fun onActivateClick(v: View) {
            NavigatorAccess.get().navigateTo(HomeScreens.toLogin())
        }

        private fun openCampaign(adapter: QuadaToAdapter, item: QuadaToUserData, v: View) {
            adapter.onItemClick?.invoke(item)
        }

        fun bind(item: QuadaToUserData, position: Int) {
            binding.apply {
                // Logged-in users who still have to accept the rules see the campaign headline and
                // a join label; everyone else is asked to activate an account.
                description.text = if (User.isLoggedIn() && item.demandsAcceptingRules())
                    item.quadaTo.headline1
                else
                    getString(R.string.point_campaign_activate_account)

                notLoggedBackground.setBackgroundColor(
                    ResourceUtils.parseColor(item.quadaTo.appHeadlineBackgroundColor, R.color.crusoeGreen
                    )
                )

                notLoggedButton.text =
                    if (User.isLoggedIn() && item.demandsAcceptingRules())
                        getString(R.string.join_to_action)
                    else
                        getString(R.string.activate_account)


                // Signed-in users open the campaign from either the card or the button; signed-out
                // users can only use the button, which leads to login.
                if (User.isLoggedIn()) {
                    root.setOnClickListener { openCampaign(this@QuadaToAdapter, item, it) }
                    notLoggedButton.setOnClickListener { openCampaign(this@QuadaToAdapter, item, it) }
                } else {
                    // Clears any listener left from an earlier bind of this recycled view, so
                    // tapping the card itself does nothing.
                    root.setOnClickListener(null)
                    notLoggedButton.setOnClickListener { onActivateClick(it) }
                }

                imageLoader.load(root.context, notLoggedImage,
                    ImageRequest(
                        image = ImageLoadValue(url = item.quadaTo.imgSmallPath),
                        fallbacks = ImageLoadOptions(
                            placeholder = R.drawable.no_image
                        )
                    )
                )
            }
        }
    }
}
