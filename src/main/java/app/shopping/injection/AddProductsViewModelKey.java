package app.shopping.injection;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Provides the map key for AddProductsViewModel via [ClassLookup].
 */
public abstract class AddProductsViewModelKey implements Factory {

    /** Looks up the map key for this ViewModel. */
    public static String getKey() {
        // The cast throws ClassCastException if the lookup returns a non-String.
        return Preconditions.checkNotNullFromProvides(AddProductsViewModelNames.getClassName());
    }
}
