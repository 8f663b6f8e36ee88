package app.torneria;

import campaign.IQuadaToRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ProvideUserCacheProvider implements Factory {

    /**
     * UserModule builds a new QuadaToRepository per call, typed as IQuadaToRepository.
     */
    public static IQuadaToRepository get(UserModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.createQuadaToRepository());
    }
}
