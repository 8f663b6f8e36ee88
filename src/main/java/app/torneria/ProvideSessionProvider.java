package app.torneria;

import app.coupons2.ShoppingListSource;
import qp.b_2;

import yq.a_2;

public abstract class ProvideSessionProvider implements a_2 {

    /**
     * Each call reaches SessionModule, which builds a new OmnibusProductTypeLoader.
     */
    public static ShoppingListSource get(SessionModule sessionModule) {
        return (ShoppingListSource) b_2.d(sessionModule.createShoppingListSource());
    }
}
