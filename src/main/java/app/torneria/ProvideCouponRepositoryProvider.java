package app.torneria;

import app.model.ValueProvider;
import qp.b_2;

import yq.a_2;

public abstract class ProvideCouponRepositoryProvider implements a_2 {

    /**
     * The ValueProvider is a new SessionProvider that CoreModule builds per call.
     */
    public static ValueProvider get(CoreModule coreModule) {
        return (ValueProvider) b_2.d(coreModule.createValueProvider());
    }
}
