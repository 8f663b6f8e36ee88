package app.agreement;

import factories.FactoryMarker;

import validation.ClassLookup;

public abstract class FactoriaAgreementsViewModelKeyResolver implements FactoryMarker {
  public static String resolveViewModelClassName() {
    // The cast throws ClassCastException if ClassLookup.lookup returns anything other than a
    // String.
    return (String) ClassLookup.lookup(FactoriaAgreementsViewModelClassName.getViewModelClassName());
  }
}
