/*
 * Shows a one-button information dialog whose message, title and button label travel through
 * fragment arguments. The static factories resolve string resources through IM.context() and call
 * newInstance, which stores the three strings in a Bundle; onCreate reads them back, and
 * onCreateView inflates, styles and fills the layout. From its first resume until destroy, the
 * fragment sits on the event bus as an InfoDialogListener, so a broadcast dismissWhenReady closes
 * it at once, or sets pendingShow so onStart closes it once it is attached again. The OK button,
 * dismiss and cancel each notify an optional listener.
 */
package infodialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import app.dialog.BaseDialogFragment;

import com.fendedex.delikatesycentrum.R;
import com.inverce.mod.core.IM;
import com.inverce.mod.core.functional.IConsumer;
import com.inverce.mod.core.verification.Conditions;
import com.inverce.mod.events.Event;

public class InfoDialogFragment extends BaseDialogFragment implements View.OnClickListener, InfoDialogListener {
    /**
     * Runs before the dialog dismisses itself when OK is tapped.
     */
    View.OnClickListener okClickListener = null;
    IConsumer<InfoDialogFragment> dismissListener = null;
    IConsumer<InfoDialogFragment> cancelListener = null;
    private static final String ARG_INFO = "ARG_INFO", ARG_TITLE = "ARG_TITLE", ARG_BUTTON_TEXT = "ARG_BUTTON_TEXT";
    /**
     * When true, dismissWhenReady and onStart do nothing, so bus requests are ignored, but the OK
     * button and direct dismiss calls still close the dialog.
     */
    private boolean dismissBlocked = false;
    /**
     * Set when a dismiss request arrives with no activity attached, so that onStart can retry the
     * dismissal.
     */
    private boolean pendingShow = false;
    private String info, title, buttonText;
    private TextView titleView, textView, okButton;

    private void bindViews(View masterView) {
        titleView = masterView.findViewById(R.id.dialog_info_title);
        textView = masterView.findViewById(R.id.dialog_info_text);
        okButton = masterView.findViewById(R.id.dialog_info_ok_button);
    }

    public static InfoDialogFragment newInstance(@NonNull String info, @NonNull String title, @NonNull String buttonText){
        InfoDialogFragment fragment = new InfoDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_INFO, info);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_BUTTON_TEXT, buttonText);
        fragment.setArguments(args);
        return fragment;
    }

    private void fillViews() {
        titleView.setText(title);
        textView.setText(info);
        okButton.setText(buttonText);
    }

    public static void showIfNotEmpty(@NonNull String info, @NonNull String title, @NonNull String buttonText){
        // Whitespace-only text counts as empty: for "  ", trim gives "", so no dialog is created.
        if( Conditions.nullOrEmpty(info) || Conditions.nullOrEmpty(info.trim()))
            return;

        newInstance(info, title, buttonText).showIfResumed();
    }

    @Override
    public void dismiss() {
        // The base dismissal runs first, so the listener sees a dialog that is already closing;
        // dismissAllowingStateLoss notifies in the same order.
        super.dismiss();
        if(dismissListener != null)
            dismissListener.accept(this);
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        if(dismissListener != null)
            dismissListener.accept(this);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if(cancelListener != null)
            cancelListener.accept(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view are ignored; for OK, the listener runs before dismiss.
        if (v.getId() == R.id.dialog_info_ok_button) {
            if (okClickListener != null)
                okClickListener.onClick(v);

            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the three strings stay null and fillViews passes null to each
        // TextView.
        if (getArguments() != null) {
            info = getArguments().getString(ARG_INFO);
            title = getArguments().getString(ARG_TITLE);
            buttonText = getArguments().getString(ARG_BUTTON_TEXT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.dialog_info, container);
        if (getDialog().getWindow() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            // Sets how strongly the content behind the dialog is dimmed, here a quarter.
            params.dimAmount = 0.25f;
            getDialog().getWindow().setAttributes(params);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(ResourcesCompat.getColor(IM.resources(), R.color.dialog_backgroud, null)));
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // The views must be bound first, since bindOkClick and fillViews both use them.
        bindViews(layout);
        bindOkClick();
        fillViews();
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume but unregistered only in onDestroy, so bus requests still
        // arrive while paused or stopped.
        Event.Bus.register(InfoDialogListener.class, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if(dismissBlocked) return;
        // A dismissal that was deferred while detached is carried out here.
        if (pendingShow)
            dismissWhenReady();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Event.Bus.unregister(InfoDialogListener.class, this);
    }

    // Dismisses now if attached to an activity, otherwise on the next start.
    @Override
    public void dismissWhenReady() {
        if(dismissBlocked) return;
        if (getActivity() != null) {
            dismissAllowingStateLoss();
            // Cleared after dismissing so a later onStart does not dismiss again.
            pendingShow = false;
        } else
            pendingShow = true;
    }

    /**
     * Uses R.string.information as the title and, through createWithTitle, R.string.ok as the
     * button label.
     */
    public static InfoDialogFragment createInfo(int info) {
        return createWithTitle(info, R.string.information);
    }

    public static InfoDialogFragment createWithTitle(int info, int title) {
        return createWithButton(info, title, R.string.ok);
    }

    public static InfoDialogFragment createWithButton(int info, int title, int buttonText) {
        // All three resource ids are resolved right away through IM.context(), so the strings are
        // fixed in the arguments.
        return InfoDialogFragment.newInstance(IM.context().getString(info), IM.context().getString(title), IM.context().getString(buttonText));
    }

    private void bindOkClick() {
        okButton.setOnClickListener(this);
    }

    public static void showMessage(int info) {
        // Goes through showInfo and showIfNotEmpty, so an empty resource string shows nothing.
        InfoDialogFragment.showInfo(IM.context().getString(info), IM.context().getString(R.string.information));
    }

    public static void showInfo(String info, String title) {
        InfoDialogFragment.showIfNotEmpty(info, title, IM.context().getString(R.string.ok));
    }

    public static void showNoProducts() {
        InfoDialogFragment.showMessage(R.string.no_products_selected);
    }

    /**
     * Returns this so the setters can be chained after a factory call.
     */
    public InfoDialogFragment setDismissBlocked(boolean dismissBlocked) {
        this.dismissBlocked = dismissBlocked;
        return this;
    }

    public InfoDialogFragment withCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    /**
     * Passing null removes the dismiss listener.
     */
    public InfoDialogFragment withDismissListener(@Nullable IConsumer<InfoDialogFragment> listener){
        dismissListener = listener;
        return this;
    }
}
