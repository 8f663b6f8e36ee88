/*
 * Each call to the static `create` returns a new ProductsInBulletinViewModel built from the given
 * SavedStateHandle.
 */
package app.products.ui;

import androidx.lifecycle.SavedStateHandle;

import com.fendedex.delikatesycentrum.views.pages.product.ProductsInBulletinViewModel;

import dagger.internal.Factory;

public abstract class ProductsInBulletinViewModelFactory implements Factory {
  public static ProductsInBulletinViewModel create(SavedStateHandle savedState) {
    return new ProductsInBulletinViewModel(savedState);
  }
}
