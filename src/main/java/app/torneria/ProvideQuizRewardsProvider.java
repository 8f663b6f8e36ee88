/*
 * Builds the ImageLoader from a Context through StorageModule; the fragment and QuizModule
 * injection helpers store this type of loader.
 */
package app.torneria;

import android.content.Context;

import app.image3.ImageLoader;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ProvideQuizRewardsProvider implements Factory {

    public static ImageLoader get(StorageModule storageModule, Context context) {
        return Preconditions.checkNotNullFromProvides(storageModule.createStorage(context));
    }
}
