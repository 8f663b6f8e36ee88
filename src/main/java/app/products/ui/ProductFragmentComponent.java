/*
 * Declares the call that injects dependencies into a ProductFragment.
 */
package app.products.ui;

import com.fendedex.delikatesycentrum.views.pages.product.ProductFragment;

public interface ProductFragmentComponent {
  void injectFragment(ProductFragment fragment);
}
