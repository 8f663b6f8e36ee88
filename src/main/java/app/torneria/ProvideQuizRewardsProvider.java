package app.torneria;

import android.content.Context;

import app.image3.ImageLoader;
import qp.b_2;

import yq.a_2;

public abstract class ProvideQuizRewardsProvider implements a_2 {

    /**
     * Unlike the ImageCache provider, building this ImageLoader needs a Context.
     */
    public static ImageLoader get(StorageModule storageModule, Context context) {
        return (ImageLoader) b_2.d(storageModule.createStorage(context));
    }
}
