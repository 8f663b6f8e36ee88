package dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.inverce.mod.core.IM;

/**
 * Loading indicator that DialogHolder shows over the current activity while work is running; the
 * user can't dismiss it.
 */
public class ProgressDialogFragment extends DialogFragment {

    public static ProgressDialogFragment newInstance() {
        return new ProgressDialogFragment();
    }

    /**
     * Shows the dialog over the activity in front, added on return (DialogHolder dismisses only an
     * added dialog); with no running activity, or when it is already added, nothing happens.
     */
    public void showDialog() {
        Activity activity = IM.activity();
        if (activity instanceof FragmentActivity && !isAdded()) {
            showNow(((FragmentActivity) activity).getSupportFragmentManager(), "ProgressDialogFragment");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ProgressBar(inflater.getContext());
    }
}
