/*
 * Static setter that assigns the imageLoader field of a TutorialView.
 */
package app.views;

import app.image3.ImageLoader;

public abstract class ComponentFieldInjector {
    public static void setImageLoader(TutorialView tutorialView, ImageLoader imageLoader) {
        tutorialView.imageLoader = imageLoader;
    }
}
