package app.shopping.injection;

import com.fendedex.delikatesycentrum.views.pages.shopping.v2.products.add.AddProductsViewModel;

import app.analytics2.EventLogger;

/**
 * Field setter used to inject dependencies into [AddProductsViewModel].
 */
public abstract class AddProductsViewModelDependencies {

    /** Populates the [EventLogger] dependency on a [AddProductsViewModel]. */
    public static void injectModelDependency(AddProductsViewModel viewModel, EventLogger logger) {
        // Overwrites melvarelAnalytics; the field must be reachable from this package.
        viewModel.melvarelAnalytics = logger;
    }
}
