/*
 * Stock and price record for one product at one shop. Gson fills it through the serialized names,
 * and it is stored as a DBFlow model. Every field is nullable, so a value missing from the payload
 * stays null.
 */
package com.fendedex.delikatesycentrum.models.database.products

import com.raizlabs.android.dbflow.structure.BaseModel

import com.google.gson.annotations.SerializedName

class ProductAvailability : BaseModel() {

    @SerializedName("product_sap_id")
    var availabilityProductId: String? = null

    @SerializedName("shopcode")
    var shopCode: String? = null

    @SerializedName("supplies_quantity")
    var suppliesQuantity: Int? = null

    @SerializedName("price_before_promotion")
    var supplyPriceBeforePromotion: Double? = null

    @SerializedName("current_price")
    var supplyCurrentPrice: Double? = null
}
