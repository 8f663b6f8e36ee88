/*
 * Two form modes for the shopping-list screen, each naming the string resource used as its title.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.edit

import androidx.annotation.Keep
import com.fendedex.delikatesycentrum.R

@Keep
enum class ShoppingListEditMode(val resName: Int) {
    Edit(R.string.shopping_list_details_edit_title),
    Create(R.string.shopping_list_details_create_title)
}
