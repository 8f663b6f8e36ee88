/*
 * Static setter that writes the given ImageLoader straight into ScratchV3GameFragment's
 * imageLoader field.
 */
package scratch;

import app.image3.ImageLoader;

import com.fendedex.delikatesycentrum.views.pages.scratch.game.ScratchV3GameFragment;

public abstract class ScratchGameFieldInjector {
    public static void setNavigator(ScratchV3GameFragment receiver, ImageLoader navigator) {
        receiver.imageLoader = navigator;
    }
}
