/*
 * Holds one shared companion that builds the navigation action to the recipes list from a search
 * query, a favorites-only flag and a category. queryRouteWithDefaults lets callers leave arguments
 * out: it replaces each masked argument with null or false, then forwards everything to queryRoute
 * on the companion it is given.
 */
package com.fendedex.delikatesycentrum.views.pages.recipes;

import app.core.AppNavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.navigation.NavDirections;

public abstract class RecipeQueryRoutes {

    public static final class RecipeQueryRoutesCompanion {

        public final NavDirections queryRoute(final String query, final boolean favoritesOnly, final String category) {
            return AppNavDirections.Factory.toRecipesFragment(query, favoritesOnly, category);
        }

        // Bits of mask select which arguments fall back to their defaults.
        public static NavDirections queryRouteWithDefaults(RecipeQueryRoutesCompanion companion, String query, boolean favoritesOnly, String category, int mask, Object marker) {
            // Example: mask 5 (bits 1 and 4) sets query and category to null while favoritesOnly
            // keeps the value passed; mask 0 changes nothing. The marker argument is never read.
            if ((mask & 1) != 0) {
                query = null;
            }

            if ((mask & 2) != 0) {
                favoritesOnly = false;
            }

            if ((mask & 4) != 0) {
                category = null;
            }

            return companion.queryRoute(query, favoritesOnly, category);
        }

        private RecipeQueryRoutesCompanion() {
        }

        /**
         * The marker is ignored; this constructor exists so the static instance can be built while
         * the no-argument one stays private.
         */
        public RecipeQueryRoutesCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final RecipeQueryRoutesCompanion instance = new RecipeQueryRoutesCompanion(null);
}
