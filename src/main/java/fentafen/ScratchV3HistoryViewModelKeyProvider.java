package fentafen;

import qp.b_2;

import yq.a_2;

public abstract class ScratchV3HistoryViewModelKeyProvider implements a_2 {

    /**
     * The key depends only on viewModelClassName(), so the two must change together.
     */
    public static String viewModelKey() {
        return (String) b_2.d(ScratchV3HistoryViewModelName.viewModelClassName());
    }
}
