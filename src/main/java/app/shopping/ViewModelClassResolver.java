package app.shopping;

import app.inject.FactoryMarker;
import app.lookup.ClassLookup;

public abstract class ViewModelClassResolver implements FactoryMarker {

    public static String resolveViewModelClassName() {
        // The cast fails if ClassLookup returns something other than a String.
        return (String) ClassLookup.resolve(ViewModelClassNames.getViewModelClassName());
    }
}
