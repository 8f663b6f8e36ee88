package app.hilt.scratch;

import checks.ClassLookup;

import inject.FactoryMarker;

public abstract class ScratchNoticeDialogViewModelNameResolver implements FactoryMarker {
  public static String resolveClassName() {
    // Casts the lookup result to String; any other result type throws ClassCastException.
    return (String) ClassLookup.require(ScratchNoticeDialogViewModelName.getClassName());
  }
}
