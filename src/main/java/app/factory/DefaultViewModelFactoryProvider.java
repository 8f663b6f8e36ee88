package app.factory;

import app.image3.Transformation;
import app.image3.TransformationFactory;

/**
 * TransformationFactory that hands out a new TopCropTransformation every time create is called.
 */
public final class DefaultViewModelFactoryProvider implements TransformationFactory {
    @Override
    public Transformation create() {
        return new TopCropTransformation();
    }
}
