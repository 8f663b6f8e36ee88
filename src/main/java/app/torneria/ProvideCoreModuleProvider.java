package app.torneria;

import app.model.DateHelper;
import qp.b_2;

import yq.a_2;

public abstract class ProvideCoreModuleProvider implements a_2 {

    /**
     * CoreModule creates a new DateHelper each time this is called.
     */
    public static DateHelper get(CoreModule instance) {
        return (DateHelper) b_2.d(instance.createDateHelper());
    }
}
