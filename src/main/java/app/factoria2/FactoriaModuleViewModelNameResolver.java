package app.factoria2;

import factories.FactoryMarker;
import lookup.ClassLookup;

abstract public class FactoriaModuleViewModelNameResolver implements FactoryMarker {
    public static String resolveViewModelClassName() {
        // The input name is fixed, so the result depends only on ClassLookup.resolve.
        return ClassLookup.resolve(FactoriaModuleViewModelClassName.getViewModelClassName());
    }
}
