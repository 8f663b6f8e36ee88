/*
 * Static member-injection helper that stores the given ImageLoader in the fragment's imageLoader
 * field; each call overwrites the field.
 */
package app.factoria;

import app.image3.ImageLoader;

import com.fendedex.delikatesycentrum.views.pages.factoria.lp.FactoriaLPNotParticipatingUserFragment;

public abstract class FactoriaLPFragmentFieldInjector {
    public static void injectPresenter(FactoriaLPNotParticipatingUserFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
