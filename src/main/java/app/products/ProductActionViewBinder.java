/*
 * Static setters used to inject into a ProductActionView. setModel stores the DeeplinkNavigation
 * in deeplinkNavigation, and setCartManager stores the ImageLoader in deliImageLoader; neither
 * does anything but assign.
 */
package app.products;

import com.fendedex.delikatesycentrum.views.modules.custom_views.products.ProductActionView;

import deeplink.DeeplinkNavigation;

import app.image3.ImageLoader;

public abstract class ProductActionViewBinder {

    public static void setModel(ProductActionView target, DeeplinkNavigation model) {
        target.deeplinkNavigation = model;
    }

    public static void setCartManager(ProductActionView target, ImageLoader cartManager) {
        target.deliImageLoader = cartManager;
    }

}
