/*
 * Creates a new OmnibusProductTypeLoader, exposed only as a ShoppingListSource, on each call.
 */
package app.torneria;

import app.coupons2.OmnibusProductTypeLoader;
import app.coupons2.ShoppingListSource;

public final class SessionModule {

    public final ShoppingListSource createShoppingListSource() {
        return new OmnibusProductTypeLoader();
    }
}
