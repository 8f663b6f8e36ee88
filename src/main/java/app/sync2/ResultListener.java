/*
 * Listener for sync progress updates, for completion and for failure with its Throwable.
 */
package app.sync2;

import com.inverce.mod.events.annotation.Listener;

public interface ResultListener extends Listener {

	void onResult(SyncProgress progress);

	void onComplete();

	void onFailure(Throwable t);
}
