/*
 * Callbacks for a delete-account confirmation: confirmed, cancelled or dismissed.
 */
package app.inject.delicard;

import com.inverce.mod.events.annotation.Listener;

public interface DeleteAccountListener extends Listener {
    void onDeleteConfirmed();

    void onDeleteCancelled();

    void onDismiss();
}
