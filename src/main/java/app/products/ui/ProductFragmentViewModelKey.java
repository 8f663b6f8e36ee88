package app.products.ui;

import checks.ClassLookup;

import factory.FactoryMarker;

public abstract class ProductFragmentViewModelKey implements FactoryMarker {
  public static String key() {
    // The name is a constant, so this null check always passes.
    return (String) ClassLookup.checkNotNull(ProductFragmentViewModelClassName.name());
  }
}
