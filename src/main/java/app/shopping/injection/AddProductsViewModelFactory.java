package app.shopping.injection;

import androidx.lifecycle.SavedStateHandle;

import com.fendedex.delikatesycentrum.views.pages.shopping.v2.products.add.AddProductsViewModel;

import dagger.internal.Factory;

/**
 * Factory for [AddProductsViewModel].
 */
public abstract class AddProductsViewModelFactory implements Factory {

    /** Builds a new [AddProductsViewModel] from a [SavedStateHandle]. */
    public static AddProductsViewModel create(SavedStateHandle savedState) {
        // Builds a fresh instance on every call; nothing is cached, and the handle is passed
        // straight through.
        return new AddProductsViewModel(savedState);
    }
}
