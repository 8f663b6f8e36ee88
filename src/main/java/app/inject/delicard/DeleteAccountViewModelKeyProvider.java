package app.inject.delicard;

import qp.ClassLookup;

import yq.FactoryMarker;

public abstract class DeleteAccountViewModelKeyProvider implements FactoryMarker {
   public static String getKey() {
      // The lookup result is cast, so a non-String value throws ClassCastException.
      return (String)ClassLookup.lookup(DeleteAccountViewModelClassName.getClassName());
   }
}
