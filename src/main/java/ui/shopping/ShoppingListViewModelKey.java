package ui.shopping;

import di.checks.ClassLookup;

import di.factory.FactoryMarker;

public abstract class ShoppingListViewModelKey implements FactoryMarker {

  /**
   * Looks up the entry keyed by the view model's fully qualified class name.
   */
  public static String getViewModelKey() {
    return (String) ClassLookup.get(ShoppingListDetailsViewModelName.getViewModelClassName());
  }

}
