/*
 * Injection contract that the fragment base calls to fill a ShoppingListDetailsFragment's fields.
 */
package ui.shopping;

import com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.details.ShoppingListDetailsFragment;

public interface ShoppingListDetailsInjector {
  void inject(ShoppingListDetailsFragment fragment);
}
