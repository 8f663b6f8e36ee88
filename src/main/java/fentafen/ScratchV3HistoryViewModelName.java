/*
 * Holds the fully qualified name of ScratchV3HistoryViewModel, which the key provider returns as
 * its key.
 */
package fentafen;

public abstract class ScratchV3HistoryViewModelName {
    public static String viewModelClassName() {
        return "com.fendedex.delikatesycentrum.views.scratch.history.ScratchV3HistoryViewModel";
    }
}
