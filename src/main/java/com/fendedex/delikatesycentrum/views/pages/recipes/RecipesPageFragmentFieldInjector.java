/*
 * Assigns the supplied ImageLoader to the given RecipesPageFragment's imageLoader field, replacing
 * any value already there.
 */
package com.fendedex.delikatesycentrum.views.pages.recipes;

import app.image3.ImageLoader;

public abstract class RecipesPageFragmentFieldInjector {

    public static void injectRecipesPageFragmentDependency(RecipesPageFragment recipesPageFragment, ImageLoader imageLoader) {
        recipesPageFragment.imageLoader = imageLoader;

    }
}
