package app.shopping.injection;

/**
 * Holds the fully-qualified class name of the AddProductsViewModel.
 */
public abstract class AddProductsViewModelNames {

    /** The fully-qualified ViewModel class name. */
    public static String getClassName() {
        // Must match the ViewModel's real package and class name; the key lookup uses it.
        return "com.fendedex.delikatesycentrum.views.pages.shopping.v2.products.add.AddProductsViewModel";
    }
}
