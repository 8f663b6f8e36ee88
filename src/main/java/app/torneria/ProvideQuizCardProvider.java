/*
 * Returns StorageModule's createFallbackStorage result, typed as a TransformationFactory, and
 * throws if the module returns null.
 */
package app.torneria;

import app.image3.TransformationFactory;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ProvideQuizCardProvider implements Factory {

    public static TransformationFactory get(StorageModule storageModule) {
        return Preconditions.checkNotNullFromProvides(storageModule.createFallbackStorage());
    }
}
