/*
 * Holds promo product ids and recipe ingredient ids, and can be written to and read back from a
 * Parcel. toShoppingProducts resolves products through the repository and ingredients through a
 * database query per id, skipping ids that find nothing. It returns all products before all
 * ingredients.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.data.ProductRepository

import app.prefs.getLocalizedName

import com.fendedex.delikatesycentrum.models.database.products.Product
import com.fendedex.delikatesycentrum.models.database.recipes.RecipeIngredient
import com.fendedex.delikatesycentrum.models.database.recipes.RecipeIngredient_Table
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct

import com.raizlabs.android.dbflow.sql.language.SQLite as Database

@Keep
data class ShoppingListProductsWrapper(val promoProductsIds: List<String>, val ingredientsIds: List<Long>) : Parcelable {

	/**
	 * Declared outside the constructor, so it is left out of equals, hashCode and copy. It is not
	 * written to the parcel, so a restored instance has false here.
	 */
	var wasListSaved = false

	/**
	 * Gives a wrapper with both id lists empty.
	 */
	constructor() : this(emptyList(), emptyList())

	fun toShoppingProducts(productRepository: ProductRepository): List<ShoppingListProduct> {
		val shoppingProductList = arrayListOf<ShoppingListProduct>()

		val products = arrayListOf<Product>()
		for (id in promoProductsIds) {
			val product = productRepository.findProductById(id)
			if (product != null) {
				products.add(product)
			}
		}

		// Each promo product gets quantity 1.0 and its localized marketing name.
		val shoppingProductsFromProducts = products.map { product ->
			ShoppingListProduct(product, null).apply {
				name = product.marketingName.getLocalizedName()
				quantity = 1.0
			}
		}
		shoppingProductList.addAll(shoppingProductsFromProducts)

		val ingredients = arrayListOf<RecipeIngredient>()
		for (id in ingredientsIds) {
			// Runs one single-row query per ingredient id.
			val ingredient = Database.select().from(RecipeIngredient::class.java).where(RecipeIngredient_Table.id.eq(id)).querySingle()
			if (ingredient != null) {
				ingredients.add(ingredient)
			}
		}

		val shoppingProductsFromIngredients = ingredients.map { ingredient ->
			ShoppingListProduct(null, null).apply {
				name = ingredient.title
				quantity = ingredient.quantity
				quantityType = ingredient.quantityMeasure
			}
		}
		shoppingProductList.addAll(shoppingProductsFromIngredients)

		return shoppingProductList
	}

	override fun describeContents(): Int = 0

	/**
	 * Writes the string list, then the count, then each long. createFromParcel must read in this
	 * same order.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeStringList(promoProductsIds)
		out.writeInt(ingredientsIds.size)
		ingredientsIds.forEach {
			out.writeLong(it)
		}
	}

	class ParcelCreator : Parcelable.Creator<ShoppingListProductsWrapper> {
		override fun createFromParcel(parcel: Parcel): ShoppingListProductsWrapper {
			// The `!!` throws if the parcel holds a null string list at this position.
			val productsIds = parcel.createStringArrayList()!!
			val ingredientsSize = parcel.readInt()
			val ingredientsIds = ArrayList<Long>(ingredientsSize)
			// Reads exactly as many longs as the count written before them.
			for (i in 0 until ingredientsSize) {
				ingredientsIds += parcel.readLong()
			}

			return ShoppingListProductsWrapper(productsIds, ingredientsIds)
		}

		override fun newArray(size: Int): Array<ShoppingListProductsWrapper?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ShoppingListProductsWrapper> = ShoppingListProductsWrapper.ParcelCreator()
	}
}
