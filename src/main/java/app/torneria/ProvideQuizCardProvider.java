package app.torneria;

import app.image3.ImageCache;
import qp.b_2;

import yq.a_2;

public abstract class ProvideQuizCardProvider implements a_2 {

    /**
     * The ImageCache comes from StorageModule.createFallbackStorage and needs no Context.
     */
    public static ImageCache get(StorageModule storageModule) {
        return (ImageCache) b_2.d(storageModule.createFallbackStorage());
    }
}
