/*
 * Static setters that assign an EventLogger and an ImageLoader to a ShoppingListEditFragment's
 * fields. Each call overwrites the field with whatever is passed.
 */
package app.shopping;

import com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.edit.ShoppingListEditFragment;

import app.analytics2.EventLogger;
import app.image3.ImageLoader;

public abstract class ShoppingListEditFragmentMembersInjector {

    public static void injectFirstDependency(ShoppingListEditFragment instance, EventLogger eventLogger) {
        instance.eventLogger = eventLogger;
    }

    public static void injectSecondDependency(ShoppingListEditFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
