/*
 * Marks one recipe as a favourite by holding a reference to it; FavouriteRecipe_Table stores only
 * that recipe's key.
 */
package com.fendedex.delikatesycentrum.models.database.recipes;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class FavouriteRecipe extends BaseModel {

    Recipe recipe;

    public Recipe getRecipe() {
        return recipe;
    }

    public FavouriteRecipe setRecipe(Recipe recipe) {
        this.recipe = recipe;
        return this;
    }
}
