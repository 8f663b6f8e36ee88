/*
 * A RecyclerView adapter that renders three kinds of rows, chosen by the item's runtime type:
 * shopping lists, shopping-list products and a "no shopping list" placeholder. Product rows show
 * name, price, quantity and an optional selection checkbox. List taps and checkbox changes are not
 * handled locally. They are posted on the event bus as `ShoppingListEvents` calls for whoever
 * listens.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping.v2.products.add

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.AvailabilityBinder
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.database.views.ViewPromoProducts2InternalTable
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingList
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.paging.pages.ShoppingListItem
import com.inverce.mod.core.Ui
import com.inverce.mod.events.Event
import com.inverce.mod.events.annotation.Listener
import com.inverce.mod.integrations.support.annotations.IBinder
import com.inverce.mod.integrations.support.recycler.MultiRecyclerAdapter
import app.binding2.ItemAddToListProductBinding
import app.ui.holders.ColorViewHolder
import app.ui.holders.ShoppingEntryViewHolder
import app.image3.ImageLoader
import app.image3.ImageLoadOptions
import utils.loadProductImage
import app.product.info.bindProduct

class ShoppingListAdapter : MultiRecyclerAdapter() {

	/**
	 * When this is null, product rows skip image loading entirely.
	 */
	var prefsImageLoader: ImageLoadOptions? = null
	var selectionMode = false

	/**
	 * Must be assigned before the first product row binds, or the lateinit access throws.
	 */
	lateinit var imageLoader: ImageLoader

	/**
	 * Each registration pairs a type check with a binder, a holder factory and a layout. The type
	 * check is what makes the casts in `onBindViewHolder` hold.
	 */
	init {
		register({ it is ShoppingList }, ShoppingListViewHolder::bindShoppingList, { ShoppingListViewHolder(it) }, R.layout.item_shopping_list_entry)
		register({ it is ShoppingListProduct }, ShoppingProductViewHolder::bindItem, { ShoppingProductViewHolder(it) }, R.layout.item_add_to_list_product)
		register({ it is ShoppingListItem.NoShoppingListAvailable }, ColorViewHolder::onBindViewHolder, { ColorViewHolder(it) }, R.layout.item_no_shopping_list)
	}

	inner class ShoppingProductViewHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<Any?> {
		private val binding = ItemAddToListProductBinding.bind(view)

		fun bindItem(item: ShoppingListProduct, position: Int) {
			// Availability is always shown as hidden and unknown in this list.
			AvailabilityBinder.bindAvailability(binding.productAvailability, false, false)
			prefsImageLoader?.let {
				imageLoader.loadProductImage(it, binding.root.context.resources, binding.productImage, item.product?.imageUrl)
			}

			binding.name.text = item.product?.marketingName ?: item.name
			binding.description.text = item.product?.marketingSubname ?: ""
			binding.priceLayout.bindProduct(item.promoProduct ?: item.product, null, false)
			// The struck-through price is hidden even when a promo product is bound.
			Ui.visible(binding.priceLayout.strikedPrice, false)

			binding.quantity.bind(item, null)
			binding.unit.bind(item, null)

			// The checkbox appears only in selection mode. Tapping it flips `isEdited` on the item
			// object itself, so the choice survives rebinding, and then notifies listeners.
			binding.isSelected.isVisible = selectionMode
			binding.isSelected.isChecked = item.isEdited
			binding.isSelected.setOnClickListener {
				item.isEdited = !item.isEdited
				binding.isSelected.isChecked = item.isEdited
				Event.Bus.post(ShoppingListEvents::class.java).onSelectionChanged()
			}

			val product = item.product
			// Only this promo view type carries omnibus data. Other products bind null so a
			// recycled row drops the previous item's value.
			if (product is ViewPromoProducts2InternalTable) {
				binding.omnibusView.bindProduct(product)
			} else {
				binding.omnibusView.bindProduct(null)
			}
		}

		override fun onBindViewHolder(item: Any?, position: Int) {
			bindItem(item as ShoppingListProduct, position)
		}
	}

	inner class ShoppingListViewHolder(view: View) : ShoppingEntryViewHolder(view), IBinder<Any?> {

		fun bindShoppingList(item: ShoppingList, position: Int) {
			// Taps on a list row are forwarded as `onShoppingListSelected` with the bound list.
			bind(item, false, null) {
				Event.Bus.post(ShoppingListEvents::class.java).onShoppingListSelected(item)
			}
		}

		override fun onBindViewHolder(item: Any?, position: Int) {
			bindShoppingList(item as ShoppingList, position)
		}
	}

	/**
	 * The events this adapter posts on the event bus. Implementers receive list selection and
	 * checkbox changes.
	 */
	interface ShoppingListEvents : Listener {
		fun onShoppingListSelected(shoppingList: ShoppingList)
		fun onSelectionChanged()
	}

}
