package app.torneria;

import app.shop.ShopRepository;
import qp.b_2;

import yq.a_2;

public abstract class ProvideAnalyticsServiceProvider implements a_2 {

    /**
     * Hands back what ShopRepository's companion getInstance returns, routed through b_2.d.
     */
    public static ShopRepository get(DataModule instance) {
        return (ShopRepository) b_2.d(instance.shopRepository());
    }
}
