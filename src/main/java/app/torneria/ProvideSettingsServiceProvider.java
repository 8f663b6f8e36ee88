package app.torneria;

import app.api.ApiVersionRepository;
import qp.b_2;

import yq.a_2;

public abstract class ProvideSettingsServiceProvider implements a_2 {

    /**
     * DataModule always hands back ApiVersionRepository.INSTANCE, and it passes through b_2.d.
     */
    public static ApiVersionRepository get(DataModule instance) {
        return (ApiVersionRepository) b_2.d(instance.apiVersionRepository());
    }
}
