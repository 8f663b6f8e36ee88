/*
 * Static creation hook that builds a ShoppingListEditViewModel from a SavedStateHandle. Its field
 * setters are in ShoppingListEditViewModelInjector.
 */
package app.shopping;

import com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.edit.ShoppingListEditViewModel;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.Factory;

public abstract class ShoppingListEditViewModelFactory implements Factory {

    public static ShoppingListEditViewModel create(SavedStateHandle savedStateHandle) {
        return new ShoppingListEditViewModel(savedStateHandle);
    }
}
