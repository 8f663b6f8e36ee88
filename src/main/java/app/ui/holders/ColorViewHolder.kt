/*
 * Binds a NoShoppingListAvailable row by painting its root view with the item's colour.
 */
package app.ui.holders

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding2.AddListItemBinding
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.paging.pages.ShoppingListItem
import com.inverce.mod.core.IM
import com.inverce.mod.integrations.support.annotations.IBinder

class ColorViewHolder(view : View) : RecyclerView.ViewHolder(view), IBinder<ShoppingListItem.NoShoppingListAvailable> {
    private val binding = AddListItemBinding.bind(view)

    override fun onBindViewHolder(item: ShoppingListItem.NoShoppingListAvailable, position: Int) {
        // backgroundColor is resolved as a colour resource id through ContextCompat, not applied
        // as a raw ARGB value.
        binding.root.setBackgroundColor(ContextCompat.getColor(IM.context(), item.backgroundColor))
    }
}
