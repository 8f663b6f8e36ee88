/*
 * Holds one shared companion instance whose recipeRoute turns a recipe id into the navigation
 * action for the recipe screen through AppNavDirections.Factory.
 */
package com.fendedex.delikatesycentrum.views.pages.recipes;

import app.core.AppNavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.navigation.NavDirections;

public abstract class RecipeRoutes {

    public static final class RecipeRoutesCompanion {

        public final NavDirections recipeRoute(final int recipeId) {
            return AppNavDirections.Factory.toRecipeFragment(recipeId);
        }

        private RecipeRoutesCompanion() {
        }

        /**
         * The marker is never read; it only gives access to the private constructor for the static
         * instance.
         */
        public RecipeRoutesCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final RecipeRoutesCompanion instance = new RecipeRoutesCompanion(null);
}
