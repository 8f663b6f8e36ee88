/*
 * `setTracker` writes the ShoppingListSource into the view model's `omnibusRepository` field.
 */
package app.products.ui;

import com.fendedex.delikatesycentrum.views.pages.product.ProductsInBulletinViewModel;

import app.coupons2.ShoppingListSource;

public abstract class ProductsInBulletinViewModelInjections {
  public static void setTracker(ProductsInBulletinViewModel instance,
      ShoppingListSource omnibusRepository) {
    instance.omnibusRepository = omnibusRepository;
  }
}
