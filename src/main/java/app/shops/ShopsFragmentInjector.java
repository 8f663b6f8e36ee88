package app.shops;

import com.fendedex.delikatesycentrum.views.pages.shops.ShopsListFragment;

/**
 * Listed by the component declarations in app.core. The shops list is no Hilt fragment: it asks
 * the application's component through this entry point for its fields when it attaches.
 */
public interface ShopsFragmentInjector {
    void injectShopsListFragment(ShopsListFragment fragment);
}
