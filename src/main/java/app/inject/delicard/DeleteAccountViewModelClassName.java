/*
 * Returns the fully qualified view-model class name as a constant string, which the key provider
 * uses as its key.
 */
package app.inject.delicard;

public abstract class DeleteAccountViewModelClassName {
   public static String getClassName() {
      return "com.fendedex.delikatesycentrum.views.pages.registration.delicard.DeleteAccountConfirmationViewModel";
   }
}
