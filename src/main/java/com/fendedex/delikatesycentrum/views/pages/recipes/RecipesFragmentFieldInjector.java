/*
 * Stores the given EventLogger in the RecipesFragment's melvarelAnalytics field, replacing any
 * value it held.
 */
package com.fendedex.delikatesycentrum.views.pages.recipes;

import app.analytics2.EventLogger;

public abstract class RecipesFragmentFieldInjector {

    public static void injectRecipesFragmentDependency(RecipesFragment recipesFragment, EventLogger eventLogger) {
        recipesFragment.melvarelAnalytics = eventLogger;

    }
}
