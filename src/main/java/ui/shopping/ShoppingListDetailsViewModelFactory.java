/*
 * Creates a ShoppingListDetailsViewModel with only its SavedStateHandle; the repository fields are
 * set separately, as ShoppingListDetailsViewModelSetters does.
 */
package ui.shopping;

import androidx.lifecycle.SavedStateHandle;

import com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.details.ShoppingListDetailsViewModel;

import dagger.internal.Factory;

public abstract class ShoppingListDetailsViewModelFactory implements Factory {
  public static ShoppingListDetailsViewModel createViewModel(SavedStateHandle savedStateHandle) {
    return new ShoppingListDetailsViewModel(savedStateHandle);
  }
}
