/*
 * Supplies a ShoppingListSource from SessionModule, which constructs a fresh
 * OmnibusProductTypeLoader per call, with a null check.
 */
package app.torneria;

import app.coupons2.ShoppingListSource;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ProvideSessionProvider implements Factory {

    public static ShoppingListSource get(SessionModule sessionModule) {
        return Preconditions.checkNotNullFromProvides(sessionModule.createShoppingListSource());
    }
}
