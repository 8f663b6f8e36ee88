/*
 * Shows a savings card in a RecyclerView through a single registered view type bound to
 * ShoppingListSavingsItem. The holder fills a validity line from a string resource. It also builds
 * a two-line favourite-shop text, with a grey regular label above the item's address in bold
 * black. Its button opens the shops map.
 */
package shoppinglist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding2.SavingsShopBinding
import com.fendedex.delikatesycentrum.R
import com.inverce.mod.integrations.support.annotations.IBinder
import com.inverce.mod.integrations.support.recycler.MultiRecyclerAdapter
import deeplink.NavigatorAccess
import fonts.FontStyle
import app.prefs.ResourceUtils
import app.core.AppNavDirections
import com.fendedex.delikatesycentrum.models.constants.ForwardNavigation
import app.util.RichTextBuilder

class ShoppingListSavingsAdapter : MultiRecyclerAdapter() {

    init {
        // The arguments are the match predicate, the binder, the holder factory and the layout.
        // Because the predicate accepts any non-null item, every non-null item is shown with this
        // holder.
        register(
                { isNonNullItem(it) },
                SavingsViewHolder::bindItem,
                { SavingsViewHolder(it) },
                R.layout.item_shopping_list_savings
        )
    }

    private fun isNonNullItem(item: Any?): Boolean = item != null

    inner class SavingsViewHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ShoppingListSavingsItem> {
        private val binding = SavingsShopBinding.bind(view)

        fun bindItem(item: ShoppingListSavingsItem, position: Int) {
            // A null address yields an empty bold line under the label.
            val shopName = item.address ?: ""
            binding.currentSavingsValidity.text = RichTextBuilder.create(null)
                    .appendRes(R.string.shopping_current_savings_validity)
                    .text
            binding.currentSavingsFavouriteShop.text = RichTextBuilder.create(null)
                    .appendFont(ResourceUtils.getString(R.string.favourite_shop), 12, FontStyle.HELVETICA_REGULAR, R.color.text_grey)
                    .appendNewline()
                    .appendFont(shopName, 12, FontStyle.HELVETICA_BOLD, R.color.black_text)
                    .text

            // The listener is set again on every bind, replacing the one from the holder's
            // previous item.
            binding.changeShopButton.setOnClickListener {
                onInfoClick(it)
            }
        }

        private fun onInfoClick(view: View) {
            NavigatorAccess.get().navigateTo(AppNavDirections.toShopsMapFragment(true, ForwardNavigation.POP))
        }

        /**
         * Delegates to bindItem, the same function registered as the binder.
         */
        override fun onBindViewHolder(item: ShoppingListSavingsItem, position: Int) {
            bindItem(item, position)
        }
    }
}
