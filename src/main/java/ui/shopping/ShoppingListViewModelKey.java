/*
 * Supplies the view model's class name as a key, passed through Dagger's check that a provided
 * value is not null.
 */
package ui.shopping;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ShoppingListViewModelKey implements Factory {

  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ShoppingListDetailsViewModelName.getViewModelClassName());
  }

}
