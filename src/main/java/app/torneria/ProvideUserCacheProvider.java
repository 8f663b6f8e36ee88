package app.torneria;

import campaign.QuadaToRepository2;
import qp.b_2;

import yq.a_2;

public abstract class ProvideUserCacheProvider implements a_2 {

    /**
     * UserModule builds a new QuadaToRepository per call, typed as QuadaToRepository2.
     */
    public static QuadaToRepository2 get(UserModule instance) {
        return (QuadaToRepository2) b_2.d(instance.createQuadaToRepository());
    }
}
