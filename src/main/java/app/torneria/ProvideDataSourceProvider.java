/*
 * Returns the shared ProductRepository.INSTANCE through DataModule; checkNotNullFromProvides
 * throws if that instance is null.
 */
package app.torneria;

import app.data.ProductRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ProvideDataSourceProvider implements Factory {

    public static ProductRepository get(DataModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.productRepository());
    }
}
