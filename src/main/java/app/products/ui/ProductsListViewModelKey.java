/*
 * Returns the ProductsListViewModel class name as a key, passed through Dagger's non-null check.
 */
package app.products.ui;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ProductsListViewModelKey implements Factory {
  public static String key() {
    return Preconditions.checkNotNullFromProvides(ProductsListViewModelClassName.name());
  }
}
