/*
 * Static setter that assigns a ScratchRepository to ScratchV3GameViewModel's repo field, with no
 * checks beyond the assignment itself.
 */
package scratch;

import app.scratch2.ScratchRepository;

import com.fendedex.delikatesycentrum.views.pages.scratch.game.ScratchV3GameViewModel;

public abstract class ScratchGameViewModelFieldInjector {
    public static void setEventHandler(ScratchV3GameViewModel receiver,
            ScratchRepository eventHandler) {
        receiver.repo = eventHandler;
    }
}
