/*
 * Declares the one callback through which ShoppingProductHiltFragment has its component fill an
 * AddShoppingProductFragment.
 */
package app.shopping.injection;

import com.fendedex.delikatesycentrum.views.pages.shopping.v2.products.add.AddShoppingProductFragment;

/**
 * Injector interface for [AddShoppingProductFragment].
 */
public interface ShoppingProductFragmentInjector {
    void injectFragment(AddShoppingProductFragment fragment);
}
