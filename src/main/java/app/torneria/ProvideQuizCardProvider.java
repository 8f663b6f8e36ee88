package app.torneria;

import app.image3.ImageCache;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ProvideQuizCardProvider implements Factory {

    /**
     * The ImageCache comes from StorageModule.createFallbackStorage and needs no Context.
     */
    public static ImageCache get(StorageModule storageModule) {
        return (ImageCache) Preconditions.checkNotNullFromProvides(storageModule.createFallbackStorage());
    }
}
