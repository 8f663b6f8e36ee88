/*
 * Reference-counts requests for a single progress dialog and ties its visibility to the host's
 * start and stop. acquire raises openCount, creating or showing the dialog; release lowers it and
 * dismisses at zero while the host wants it visible. onStart and onStop set wantsVisible, and
 * onStart runs syncDialog to match the shown state to the count.
 */
package app.prefs;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.core.AppConfig;
import dialog.ProgressDialogFragment;

public class DialogHolder {
	private ProgressDialogFragment dialog;
	private int openCount = 0;
	private boolean wantsVisible = false;
	private boolean dialogShown;


	private void dismissDialog() {
		// When logging is on and the dialog has lost its fragment manager, its state is sent to
		// Crashlytics before dismissal.
		if (AppConfig.crashlyticsLogging && dialog != null && dialog.getFragmentManager() == null) {
			StringBuilder msg = new StringBuilder();
			if (!dialog.isAdded()) {
				msg.append("Dialog is not added\n");
			}
			if (dialog.getFragmentManager() == null) {
				msg.append("Dialogs fragment manager is null\n");
			}
			if (dialog.getActivity() == null) {
				msg.append("Dialog has no activity\n");
			}
			if (dialog.isVisible()) {
				msg.append("Dialog is visible\n");
			}

			FirebaseCrashlytics.getInstance().recordException(new Exception(msg.toString()));
		}

		if (dialog != null && dialog.isAdded()) {
			dialog.dismiss();
		}

		dialogShown = false;
		// With the dialog dropped, the next acquire creates a new one and resets the count.
		dialog = null;
	}

	private void showDialog() {
		dialog.showDialog();
		dialogShown = true;
	}

	private void syncDialog() {
		if (openCount > 0 && !dialogShown) {
			showDialog();
		} else if(openCount <= 0 && dialogShown) {
			dismissDialog();
		}
	}


	public void release() {
		if (dialog != null) {
			// If the count reaches zero while stopped, the dialog stays; the next onStart's
			// syncDialog dismisses it.
			if (--openCount <= 0 && wantsVisible) {
				dismissDialog();
			}
		}
	}

	public void onStart() {
		wantsVisible = true;

		syncDialog();
	}

	public void acquire() {
		if (dialog == null) {
			openCount = 0;
			dialog = ProgressDialogFragment.newInstance();

			if (wantsVisible) {
				showDialog();
			}
		} else if (wantsVisible && !dialogShown) {
			showDialog();
		}

		openCount++;
	}

	public void onStop() {
		wantsVisible = false;
	}
}
