/*
 * Bus listener contract through which senders ask registered info dialogs to close.
 */
package infodialog;

import com.inverce.mod.events.annotation.Listener;

public interface InfoDialogListener extends Listener {
    public void dismissWhenReady();
}
