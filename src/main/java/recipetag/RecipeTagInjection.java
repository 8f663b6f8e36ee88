/*
 * Sets a RecipeTagModule's imageLoader field to the given ImageLoader. The class holds no state.
 */
package recipetag;

import com.fendedex.delikatesycentrum.views.modules.recipes.RecipeTagModule;

import app.image3.ImageLoader;

public abstract class RecipeTagInjection {

    public static void injectLoader(RecipeTagModule module, ImageLoader imageLoader) {
        module.imageLoader = imageLoader;
    }
}
