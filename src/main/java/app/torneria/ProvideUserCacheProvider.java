package app.torneria;

import campaign.QuadaToRepository2;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ProvideUserCacheProvider implements Factory {

    /**
     * UserModule builds a new QuadaToRepository per call, typed as QuadaToRepository2.
     */
    public static QuadaToRepository2 get(UserModule instance) {
        return (QuadaToRepository2) Preconditions.checkNotNullFromProvides(instance.createQuadaToRepository());
    }
}
