package app.torneria;

import app.shop.ShopRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ProvideAnalyticsServiceProvider implements Factory {

    /**
     * Hands back what ShopRepository's companion getInstance returns, routed through
     * checkNotNullFromProvides.
     */
    public static ShopRepository get(DataModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.shopRepository());
    }
}
