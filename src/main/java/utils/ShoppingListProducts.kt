package utils

import android.content.res.Resources
import android.widget.ImageView
import app.core.AppConfig.THUMBOR
import app.image3.ImageLoadOptions
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.image3.ThumborOptions
import app.prefs.ResourceUtils
import com.fendedex.delikatesycentrum.models.database.products.Product
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct
import shopping.ShoppingItemFactory

/**
 * A shopping list entry of this product that belongs to no list yet, named and counted as a
 * product found by the list's search is (ShoppingListRepository.mapProductsToItems).
 */
fun Product.asShoppingListProduct(): ShoppingListProduct =
    ShoppingListProduct(this, null).apply { name = ResourceUtils.cleanName(this@asShoppingListProduct.marketingName); quantity = 1.0 }

/**
 * Loads a shopping list row's product image from [url] through Thumbor, at the list's image size,
 * with [options]' placeholders.
 */
fun ImageLoader.loadProductImage(options: ImageLoadOptions, resources: Resources, view: ImageView, url: String?) {
    val thumborOptions = ThumborOptions(thumborHost = THUMBOR.host, size = ShoppingItemFactory.imageSize(resources), thumborEnabled = true)
    load(view.context, view, ImageRequest(image = ImageLoadValue(url = url), thumborOptions = thumborOptions, fallbacks = options))
}
