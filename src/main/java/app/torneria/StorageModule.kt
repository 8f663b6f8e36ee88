/*
 * Supplies an image loader bound to a context, and a transformation factory backed by the default
 * view model factory provider.
 */
package app.torneria

import android.content.Context
import app.factory.DefaultViewModelFactoryProvider
import app.image3.ImageLoader
import app.image3.ImageLoaderImpl
import app.image3.TransformationFactory

class StorageModule {

    fun createStorage(context: Context): ImageLoader = ImageLoaderImpl(context)

    fun createFallbackStorage(): TransformationFactory = DefaultViewModelFactoryProvider()
}
