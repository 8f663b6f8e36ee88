/*
 * `setTracker` stores a ShoppingListSource in the view model's `omnibusRepo` field.
 */
package app.products.ui;

import com.fendedex.delikatesycentrum.views.pages.product.ProductFragmentViewModel;

import app.coupons2.ShoppingListSource;

public abstract class ProductFragmentViewModelInjections {
  public static void setTracker(ProductFragmentViewModel instance,
      ShoppingListSource omnibusRepository) {
    instance.omnibusRepo = omnibusRepository;
  }
}
