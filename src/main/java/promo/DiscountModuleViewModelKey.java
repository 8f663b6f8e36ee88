package promo;

import injectioncore.ClassLookup;

import injectionprovider.FactoryMarker;

public abstract class DiscountModuleViewModelKey implements FactoryMarker {
    public static String getViewModelKey() {
        // The name above serves as the key for this view model.
        return ClassLookup.checkNotNull(DiscountModuleNames.getViewModelClassName());
    }
}
