/*
 * Fills the dependencies of the RecipeTagModule passed to inject.
 */
package recipetag;

import com.fendedex.delikatesycentrum.views.modules.recipes.RecipeTagModule;

public interface RecipeTagComponent {
    void inject(RecipeTagModule fragment);
}
