/*
 * Holds a product name, an optional product, its creation time in milliseconds and a
 * strong-alcohol flag.
 */
package com.fendedex.delikatesycentrum.models.database.shopping

import com.fendedex.delikatesycentrum.models.database.products.Product
import com.raizlabs.android.dbflow.structure.BaseModel

class LastAddedProduct(
  var productName: String? = null
) : BaseModel()
{
  var product: Product? = null
    get() {
      // Every read reloads the product from the database; a null product skips the load.
      field?.load()
      return field
    }

  var addTimestamp: Long = System.currentTimeMillis()
  var isStrongAlcohol = false
}
