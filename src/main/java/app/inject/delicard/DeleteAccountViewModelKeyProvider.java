/*
 * Returns the view-model class name as a key, checked for null through Dagger's check for provided
 * values.
 */
package app.inject.delicard;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class DeleteAccountViewModelKeyProvider implements Factory {
   public static String getKey() {
      return Preconditions.checkNotNullFromProvides(DeleteAccountViewModelClassName.getClassName());
   }
}
