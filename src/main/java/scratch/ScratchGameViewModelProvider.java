package scratch;

import androidx.lifecycle.SavedStateHandle;

import com.fendedex.delikatesycentrum.views.pages.scratch.game.ScratchV3GameViewModel;

import dagger.internal.Factory;

/**
 * A helper class to provide instances of type
 * {@link ScratchV3GameViewModel}.
 */
public abstract class ScratchGameViewModelProvider implements Factory {
    /**
     * Each call builds a new view model bound to the given saved state handle. Nothing is cached.
     */
    public static ScratchV3GameViewModel createViewModel(SavedStateHandle savedStateHandle) {
        return new ScratchV3GameViewModel(savedStateHandle);
    }
}
