/*
 * Gson model splitting a recipe sync payload into ids listed under "deleted" and full Recipe
 * objects under "updated". Either list is null when its key is missing.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.recipes;

import com.fendedex.delikatesycentrum.models.database.recipes.Recipe;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RecipesResponseData {
    @SerializedName("deleted")
    public List<Integer> recipesIdsToDelete;
    @SerializedName("updated")
    public List<Recipe> recipesToUpdate;

    public List<Integer> getRecipesIdsToDelete() {
        return recipesIdsToDelete;
    }

    public List<Recipe> getRecipesToUpdate() {
        return recipesToUpdate;
    }

}
