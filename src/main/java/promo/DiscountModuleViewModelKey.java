/*
 * Exposes the DiscountModuleViewModel class name as a ViewModel key after Dagger's non-null
 * precondition check.
 */
package promo;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class DiscountModuleViewModelKey implements Factory {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(DiscountModuleNames.getViewModelClassName());
    }
}
