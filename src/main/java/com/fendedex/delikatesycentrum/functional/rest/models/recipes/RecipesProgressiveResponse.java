/*
 * Gson envelope whose "data" object becomes a RecipesResponseData holding the recipe ids to delete
 * and the recipes to update.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.recipes;

import com.fendedex.delikatesycentrum.functional.rest.models.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class RecipesProgressiveResponse extends BaseResponse {
    @SerializedName("data")
    private RecipesResponseData recipesResponseData;

    public RecipesResponseData getRecipesResponseData() {
        return recipesResponseData;
    }
}
