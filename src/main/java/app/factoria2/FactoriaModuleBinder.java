/*
 * Hands a factoria module its ImageLoader by writing the module's imageLoader field directly from
 * one static method.
 */
package app.factoria2;

import app.image3.ImageLoader;

import com.fendedex.delikatesycentrum.views.modules.factoria.FactoriaModule;

public abstract class FactoriaModuleBinder {
    public static void setModuleCallback(FactoriaModule module, ImageLoader imageLoader) {
        module.imageLoader = imageLoader;
    }
}
