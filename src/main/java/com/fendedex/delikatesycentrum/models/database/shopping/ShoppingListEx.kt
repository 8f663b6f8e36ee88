/*
 * Adds queries on shopping lists that hide alcohol the current user may not see. The filter
 * compares Product columns, so the query it extends must already join Product to
 * ShoppingListProduct. hasShoppingListProducts does this with a left outer join, then applies the
 * filter.
 */
package com.fendedex.delikatesycentrum.models.database.shopping

import com.fendedex.delikatesycentrum.models.database.products.Product
import com.fendedex.delikatesycentrum.models.database.products.Product_Table
import com.fendedex.delikatesycentrum.models.database.user.User

import com.raizlabs.android.dbflow.sql.language.OperatorGroup
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.sql.language.Where

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Hides strong alcohol without the user's consent and beer for guests; rows without a product stay.
fun <T> Where<T>.filterOutAlcoholProductsIfNeeded(): Where<T> {
  val userIsLoggedIn = User.isLoggedIn()
  // A null consent value counts as not agreed.
  val userhasAgreedAlcohol = User.USER_ALCOHOL_CONSENT.get() == true

  // Example: with no consent, the first clause becomes strong alcohol equals false, so
  // strong-alcohol rows fail. With consent it becomes equals true, so every product passes. Beer
  // follows the same pattern with login state.
  return and(
      OperatorGroup.clause(Product_Table.isProductStrongAlcohol.withTable().eq(userhasAgreedAlcohol))
          .or(Product_Table.isProductStrongAlcohol.withTable().eq(false))
          .or(Product_Table.isProductStrongAlcohol.withTable().isNull())
          .or(ShoppingListProduct_Table.product_productId.isNull())
  ).and(
      OperatorGroup.clause(Product_Table.isProductBeer.withTable().eq(userIsLoggedIn))
          .or(Product_Table.isProductBeer.withTable().eq(false))
          .or(Product_Table.isProductBeer.withTable().isNull())
          .or(ShoppingListProduct_Table.product_productId.isNull())
  )
}

/**
 * Runs on the IO dispatcher and returns true when the list has at least one row with a product
 * that passes the alcohol filter.
 */
suspend fun ShoppingList.hasShoppingListProducts() = withContext(Dispatchers.IO) {
  // The left outer join keeps rows with no matching Product, but the isNotNull check then drops
  // rows without a product id.
  SQLite
      .selectCountOf()
      .from(ShoppingListProduct::class.java)
      .leftOuterJoin(Product::class.java)
      .on(ShoppingListProduct_Table.product_productId.withTable().eq(Product_Table.productId.withTable()))
      .where(ShoppingListProduct_Table.shoppingList_id.eq(id))
      .and(ShoppingListProduct_Table.product_productId.isNotNull())
      .filterOutAlcoholProductsIfNeeded()
      .hasData()
}
