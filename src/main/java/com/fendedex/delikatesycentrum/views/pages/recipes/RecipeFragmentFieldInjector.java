/*
 * Assigns the supplied ImageLoader to the given RecipeFragment's imageLoader field, replacing any
 * earlier value.
 */
package com.fendedex.delikatesycentrum.views.pages.recipes;

import app.image3.ImageLoader;

public abstract class RecipeFragmentFieldInjector {

    public static void injectRecipeFragmentDependency(RecipeFragment recipeFragment, ImageLoader imageLoader) {
        recipeFragment.imageLoader = imageLoader;
    }
}
