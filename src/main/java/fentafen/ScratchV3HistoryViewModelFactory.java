/*
 * Returns a new ScratchV3HistoryViewModel on each call, built with its no-argument constructor and
 * without keeping any state.
 */
package fentafen;

import com.fendedex.delikatesycentrum.views.scratch.history.ScratchV3HistoryViewModel;

import dagger.internal.Factory;

public abstract class ScratchV3HistoryViewModelFactory implements Factory {

    public static ScratchV3HistoryViewModel create() {
        return new ScratchV3HistoryViewModel();
    }
}
