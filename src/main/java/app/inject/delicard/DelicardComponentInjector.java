/*
 * Contract that a generated component implements to fill the delete-account confirmation dialog's
 * dependencies.
 */
package app.inject.delicard;

import com.fendedex.delikatesycentrum.views.pages.registration.delicard.DeleteAccountConfirmationDialog;

public interface DelicardComponentInjector {
    void inject(DeleteAccountConfirmationDialog dialog);
}
