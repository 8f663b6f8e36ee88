package app.receipts;

import com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.ShoppingFragment;
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.paging.pages.ShoppingSavingsPageFragment;

/**
 * The Shopping tab and its savings page are no Hilt fragments: like the shops list, they ask the
 * application's component through this entry point for their logger when they attach.
 */
public interface ShoppingFragmentsInjector {
    void injectShoppingFragment(ShoppingFragment fragment);

    void injectShoppingSavingsPageFragment(ShoppingSavingsPageFragment fragment);
}
