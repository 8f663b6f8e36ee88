/*
 * Gson model whose private "data" list of Product objects has only a getter, so it is filled only
 * by deserialization and is null when the key is absent.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.products;

import com.fendedex.delikatesycentrum.functional.rest.models.BaseResponse;
import com.fendedex.delikatesycentrum.models.database.products.Product;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductsResponse extends BaseResponse {
    @SerializedName("data")
    private List<Product> productList;


    public List<Product> getProductList() {
        return productList;
    }

}
