/*
 * Type that RecipesFragmentBase casts its generated component to before injecting the fragment.
 */
package com.fendedex.delikatesycentrum.views.pages.recipes;

public interface RecipesFragmentInjector {
    void injectRecipesFragment(RecipesFragment fragment);
}
