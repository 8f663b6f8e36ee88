/*
 * The static `create` passes the SavedStateHandle straight to the ProductFragmentViewModel
 * constructor, returning a new view model on every call.
 */
package app.products.ui;

import androidx.lifecycle.SavedStateHandle;

import com.fendedex.delikatesycentrum.views.pages.product.ProductFragmentViewModel;

import dagger.internal.Factory;

public abstract class ProductFragmentViewModelFactory implements Factory {
  public static ProductFragmentViewModel create(SavedStateHandle savedState) {
    return new ProductFragmentViewModel(savedState);
  }
}
