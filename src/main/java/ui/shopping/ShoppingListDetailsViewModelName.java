/*
 * Returns the view model's fully qualified class name, which ShoppingListViewModelKey uses as its
 * key.
 */
package ui.shopping;

public abstract class ShoppingListDetailsViewModelName {
  public static String getViewModelClassName() {
    return "com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.details.ShoppingListDetailsViewModel";
  }
}
