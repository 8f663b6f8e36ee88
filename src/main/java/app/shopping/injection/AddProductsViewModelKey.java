package app.shopping.injection;

import checks.ClassLookup;

import providers.FactoryMarker;

/**
 * Provides the map key for AddProductsViewModel via [ClassLookup].
 */
public abstract class AddProductsViewModelKey implements FactoryMarker {

    /** Looks up the map key for this ViewModel. */
    public static String getKey() {
        // The cast throws ClassCastException if the lookup returns a non-String.
        return (String) ClassLookup.find(AddProductsViewModelNames.getClassName());
    }
}
