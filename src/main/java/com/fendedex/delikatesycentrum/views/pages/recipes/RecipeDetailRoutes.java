/*
 * Holds one shared companion instance whose detailRoute builds the navigation action to the recipe
 * ingredients screen, passing the recipe id and the gallery flag straight to
 * AppNavDirections.Factory.
 */
package com.fendedex.delikatesycentrum.views.pages.recipes;

import app.core.AppNavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.navigation.NavDirections;

public abstract class RecipeDetailRoutes {

    public static final class RecipeDetailRoutesCompanion {

        public final NavDirections detailRoute(final int recipeId, final boolean fromGallery) {
            return AppNavDirections.Factory.toRecipeIngredientsFragment(recipeId, fromGallery);
        }

        private RecipeDetailRoutesCompanion() {
        }

        /**
         * The marker is ignored; this public constructor is what creates the static instance,
         * since the no-argument one is private.
         */
        public RecipeDetailRoutesCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final RecipeDetailRoutesCompanion instance = new RecipeDetailRoutesCompanion(null);
}
