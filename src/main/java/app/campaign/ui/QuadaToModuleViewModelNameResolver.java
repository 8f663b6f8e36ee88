package app.campaign.ui;

import checks.ClassLookup;

import inject.FactoryMarker;

public abstract class QuadaToModuleViewModelNameResolver implements FactoryMarker {
  public static String resolveClassName() {
    // Casts the lookup result to String; any other result type throws ClassCastException.
    return (String) ClassLookup.require(QuadaToModuleViewModelName.getClassName());
  }
}
