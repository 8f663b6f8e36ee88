/*
 * Supplies the view-model key: the class-name string from ScratchV3HistoryViewModelName, which
 * throws if that string is null.
 */
package fentafen;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ScratchV3HistoryViewModelKeyProvider implements Factory {

    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(ScratchV3HistoryViewModelName.viewModelClassName());
    }
}
