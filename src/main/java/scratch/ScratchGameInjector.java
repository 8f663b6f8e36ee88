/*
 * Contract for injecting members into a ScratchV3GameFragment, called from
 * ScratchGameFragmentBase.injectFragment.
 */
package scratch;

import com.fendedex.delikatesycentrum.views.pages.scratch.game.ScratchV3GameFragment;

public interface ScratchGameInjector {
    void injectScratchGame(ScratchV3GameFragment scratchV3GameFragment);
}
