/*
 * Base dialog fragment with argument getters that tolerate a missing bundle, a show call guarded
 * by the activity's type and lifecycle state, and dismiss methods that do not throw. If dismiss
 * fails with any exception it retries through dismissAllowingStateLoss, which only logs its own
 * failure. Dialogs created here have no title bar.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.inverce.mod.core.IM;
import com.inverce.mod.core.Lifecycle;
import com.inverce.mod.core.Log;
import com.inverce.mod.core.interfaces.LifecycleState;

public class BaseDialogFragment extends androidx.fragment.app.DialogFragment
{
	/**
	 * Returns defaultVal when no arguments bundle was set, so callers never need a null check on
	 * getArguments.
	 */
	public boolean getBooleanArg(String key, boolean defaultVal){
		Bundle arguments = getArguments();
		if(arguments != null){
			return arguments.getBoolean(key, defaultVal);
		}
		return defaultVal;
	}

	public int getIntArg(String key, int defaultVal){
		Bundle arguments = getArguments();
		if(arguments != null){
			return arguments.getInt(key, defaultVal);
		}
		return defaultVal;
	}

	public String getStringArg(String key, String defaultVal){
		Bundle arguments = getArguments();
		if(arguments != null){
			return arguments.getString(key, defaultVal);
		}
		return defaultVal;
	}

	/**
	 * Shows the dialog with its own tag only when the current activity is an AppCompatActivity and
	 * is resumed; in every other case it logs the same warning and does nothing.
	 */
	public void showIfResumed() {
		if (IM.activity() instanceof AppCompatActivity) {
			FragmentActivity activity = (AppCompatActivity) IM.activity();
			if (Lifecycle.getActivityState() == LifecycleState.Resumed) {
				show(activity.getSupportFragmentManager(), getTag());
			} else {
				Log.w("Cant show dialog, no activity");
			}
		} else {
			Log.w("Cant show dialog, no activity");
		}
	}

	@Override
	public void dismiss()
	{
		try
		{
			super.dismiss();
		}
		catch (Exception e)
		{
			dismissAllowingStateLoss();
		}
	}

	@Override
	public void dismissAllowingStateLoss()
	{
		try
		{
			super.dismissAllowingStateLoss();
		}
		catch (Exception e)
		{
			Log.ex(e);
		}
	}

	/**
	 * FEATURE_NO_TITLE is requested here, before any content is set on the dialog, which Window
	 * requires.
	 */
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		return dialog;
	}
}
