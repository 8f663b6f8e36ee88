/*
 * `setTracker` stores a ShoppingListSource in the view model's `omnibusRepo` field.
 */
package app.products.ui;

import com.fendedex.delikatesycentrum.views.pages.product.ProductsListViewModel;

import app.coupons2.ShoppingListSource;

public abstract class ProductsListViewModelInjections {
  public static void setTracker(ProductsListViewModel instance,
      ShoppingListSource omnibusRepository) {
    instance.omnibusRepo = omnibusRepository;
  }
}
