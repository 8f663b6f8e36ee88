/*
 * The static `create` builds a new ProductsListViewModel from the given SavedStateHandle on every
 * call.
 */
package app.products.ui;

import androidx.lifecycle.SavedStateHandle;

import com.fendedex.delikatesycentrum.views.pages.product.ProductsListViewModel;

import dagger.internal.Factory;

public abstract class ProductsListViewModelFactory implements Factory {
  public static ProductsListViewModel create(SavedStateHandle savedState) {
    return new ProductsListViewModel(savedState);
  }
}
