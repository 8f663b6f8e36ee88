package app.shopping.injection;

import com.fendedex.delikatesycentrum.views.pages.shopping.v2.products.add.AddProductsFragment;

/**
 * Injector interface for [AddProductsFragment]. The fragment calls
 * [injectFragment] from onAttach.
 */
public interface AddProductsFragmentInjector {
    /**
     * Called at most once per fragment instance, guarded by the injected flag.
     */
    void injectFragment(AddProductsFragment fragment);
}
