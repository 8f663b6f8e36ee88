/*
 * Assigns BulletinModule's image loader and image transformations factory directly on a given
 * instance, so those fields must be reachable from this package.
 */
package bulletin;

import com.fendedex.delikatesycentrum.views.modules.bulletins.BulletinModule;

import app.image3.ImageLoader;
import app.image3.ImageTransformationsFactory;

public abstract class BulletinModuleSetters {

    public static void assignFirstDependency(BulletinModule instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }


    public static void assignSecondDependency(BulletinModule instance, ImageTransformationsFactory imageTransformationsFactory) {
        instance.imageTransformationsFactory = imageTransformationsFactory;
    }
}
