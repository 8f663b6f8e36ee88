/*
 * Declares the call that injects dependencies into a ProductsListFragment.
 */
package app.products.ui;

import com.fendedex.delikatesycentrum.views.pages.product.ProductsListFragment;

public interface ProductsListFragmentComponent {
  void injectFragment(ProductsListFragment fragment);
}
