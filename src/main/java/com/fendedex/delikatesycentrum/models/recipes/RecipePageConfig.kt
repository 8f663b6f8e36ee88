/*
 * Holds two optional nested Parcelable states, which the Parceler wrapper serializes.
 */
package com.fendedex.delikatesycentrum.models.recipes

import android.os.Parcelable

import org.parceler.Parcel

@Parcel
class RecipePageConfig {
    var favouriteRecipesConfig: Parcelable? = null
    var allRecipesConfig: Parcelable? = null
}
