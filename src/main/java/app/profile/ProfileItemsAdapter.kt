/*
 * Shows profile entries and a shop entry as two kinds of rows in one RecyclerView list. In init,
 * each row kind is registered by a type check together with its view holder and layout. The
 * holders forward clicks to the callbacks onProfileClick and onShopClick, which the owner sets;
 * while a callback is null, its clicks do nothing.
 */
package app.profile

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ArrowTitleBinding
import app.binding2.ShopItemBinding
import app.util.RichTextBuilder
import profile.ShopItem
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.views.pages.registration.profile.UserProfileItem
import com.inverce.mod.integrations.support.annotations.IBinder
import com.inverce.mod.integrations.support.recycler.MultiRecyclerAdapter

class ProfileItemsAdapter : MultiRecyclerAdapter() {
    var onProfileClick: ((UserProfileItem) -> Unit)? = null
    var onShopClick: (() -> Unit)? = null

    /**
     * Each register call pairs a type check with a bind function, a holder constructor and a
     * layout. An item that is neither type matches no registration here.
     */
    init {
        register(::isProfileItem, ProfileViewHolder::onBindViewHolder, ::ProfileViewHolder, R.layout.item_user_profile)
        register(::isShopItem, ShopViewHolder::onBindViewHolder, ::ShopViewHolder, R.layout.item_user_shop)
    }

    private fun isShopItem(it: Any?) = it is ShopItem

    private fun isProfileItem(it: Any?) = it is UserProfileItem

    inner class ProfileViewHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<UserProfileItem> {

        private val binding = ArrowTitleBinding.bind(view)

        override fun onBindViewHolder(item: UserProfileItem, position: Int) {
            binding.title.setText(item.visibleName)

            // The listener is set again on every bind, so a recycled holder reports the item it
            // currently shows.
            binding.root.setOnClickListener {
                onItemClick(item, it)
            }
        }

        private fun onItemClick(item: UserProfileItem, view: View) {
            onProfileClick?.invoke(item)
        }
    }

    inner class ShopViewHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ShopItem> {
        private val binding = ShopItemBinding.bind(view)

        override fun onBindViewHolder(item: ShopItem, position: Int) {
            // Builds three lines: the shop name, the street, and then the post code and city
            // separated by a space.
            binding.shopName.text = RichTextBuilder.create(null)
                .appendText(item.shop.nameWithNewLine)
                .appendNewline()
                .appendText(item.shop.street)
                .appendNewline()
                .appendText(item.shop.postCode).appendSpace().appendText(item.shop.city)
                .getText()

            // The click passes no item, because onShopClick takes no arguments.
            binding.root.setOnClickListener(::onShopItemClick)

        }

        private fun onShopItemClick(view: View) {
            onShopClick?.invoke()
        }
    }
}
