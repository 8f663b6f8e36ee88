/*
 * Builds shopping list row identities and the square size of their product images.
 */
package shopping

import android.content.res.Resources
import android.util.Size
import app.prefs.SquareSize
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct

object ShoppingItemFactory {
    /** Null without a product. */
    fun createItem(product: ShoppingListProduct?, itemKey: String?): ShoppingItem? =
        product?.let { ShoppingItem(it.id, itemKey) }

    /**
     * The dimension is in pixels and toInt truncates, so 48.9 pixels gives a 48 by 48 size.
     */
    fun imageSize(resources: Resources): Size =
        SquareSize.squareSize(resources.getDimension(R.dimen.shopping_list_product_image_size).toInt())
}
