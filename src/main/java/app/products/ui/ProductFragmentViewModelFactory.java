package app.products.ui;

import androidx.lifecycle.SavedStateHandle;

import com.fendedex.delikatesycentrum.views.pages.product.ProductFragmentViewModel;

import factory.FactoryMarker;

public abstract class ProductFragmentViewModelFactory implements FactoryMarker {
  /**
   * Builds a new view model on each call, passing the saved state through unchanged.
   */
  public static ProductFragmentViewModel create(SavedStateHandle savedState) {
    return new ProductFragmentViewModel(savedState);
  }
}
