package app.offers;

import checks.ClassLookup;

import factories.FactoryMarker;

public abstract class UserOffersViewModelResolver implements FactoryMarker {
    public static String resolveClassName() {
        // Passes the constant class name through a non-null check.
        return (String) ClassLookup.checkNotNull(UserOffersViewModelClassName.getClassName());
    }
}
