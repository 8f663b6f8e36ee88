package app.products.ui;

import androidx.lifecycle.SavedStateHandle;

import com.fendedex.delikatesycentrum.views.pages.product.ProductsInBulletinViewModel;

import factory.FactoryMarker;

public abstract class ProductsInBulletinViewModelFactory implements FactoryMarker {
  /**
   * Builds a new view model on each call, passing the saved state through unchanged.
   */
  public static ProductsInBulletinViewModel create(SavedStateHandle savedState) {
    return new ProductsInBulletinViewModel(savedState);
  }
}
