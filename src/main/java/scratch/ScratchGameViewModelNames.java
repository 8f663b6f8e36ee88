/*
 * Returns the fully qualified ScratchV3GameViewModel class name as a fixed string.
 */
package scratch;

public abstract class ScratchGameViewModelNames {
    public static String getViewModelClassName() {
        return "com.fendedex.delikatesycentrum.views.pages.scratch.game.ScratchV3GameViewModel";
    }
}
