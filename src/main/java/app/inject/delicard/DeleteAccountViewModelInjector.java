/*
 * Static setter that stores the analytics manager in the delete-account view model's field,
 * replacing any earlier value.
 */
package app.inject.delicard;

import app.analytics.MelvarelManager;

import com.fendedex.delikatesycentrum.views.pages.registration.delicard.DeleteAccountConfirmationViewModel;

public abstract class DeleteAccountViewModelInjector {
   public static void injectDependency(DeleteAccountConfirmationViewModel instance, MelvarelManager dependency) {
      instance.melvarelManager = dependency;
   }
}
