package app.products.ui;

import com.fendedex.delikatesycentrum.views.pages.product.ProductsInBulletinFragment;

/**
 * Declares the call that injects dependencies into a ProductsInBulletinFragment.
 */
public interface ProductsInBulletinFragmentComponent {
  void injectFragment(ProductsInBulletinFragment fragment);
}
