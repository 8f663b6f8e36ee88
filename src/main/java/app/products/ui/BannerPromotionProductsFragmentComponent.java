/*
 * Declares the call that injects dependencies into a BannerPromotionProductsFragment.
 */
package app.products.ui;

import com.fendedex.delikatesycentrum.views.pages.product.BannerPromotionProductsFragment;

public interface BannerPromotionProductsFragmentComponent {
  void injectFragment(BannerPromotionProductsFragment fragment);
}
