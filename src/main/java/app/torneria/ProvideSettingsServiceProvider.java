package app.torneria;

import app.api.ApiVersionRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ProvideSettingsServiceProvider implements Factory {

    /**
     * DataModule always hands back ApiVersionRepository.INSTANCE, and it passes through
     * checkNotNullFromProvides.
     */
    public static ApiVersionRepository get(DataModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.apiVersionRepository());
    }
}
