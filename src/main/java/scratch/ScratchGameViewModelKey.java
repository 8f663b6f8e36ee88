package scratch;

import injectioncore.ClassLookup;

import injectionprovider.FactoryMarker;

public abstract class ScratchGameViewModelKey implements FactoryMarker {
    public static String getViewModelKey() {
        // The name above serves as the key for this view model.
        return ClassLookup.checkNotNull(ScratchGameViewModelNames.getViewModelClassName());
    }
}
