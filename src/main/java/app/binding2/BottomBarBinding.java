/*
 * Binds a ConstraintLayout root with two buttons and two text views. bind looks each one up in
 * declaration order and returns a binding only when all four exist. The first missing view stops
 * the search, and a NullPointerException names it.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

/**
 * Typed handles to the inactive-account screen's views (fragment_inactive_account_activation).
 */
public final class BottomBarBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Button changeNumberButton;

    @NonNull
    public final TextView close;

    @NonNull
    public final Button proceedButton;

    @NonNull
    public final TextView subtitle;

    private BottomBarBinding(@NonNull ConstraintLayout root, @NonNull Button changeNumberButton,
                             @NonNull TextView close, @NonNull Button proceedButton, @NonNull TextView subtitle) {
        this.root = root;
        this.changeNumberButton = changeNumberButton;
        this.close = close;
        this.proceedButton = proceedButton;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static BottomBarBinding bind(@NonNull View rootView) {
        // viewId always holds the id of the lookup under way, so a break leaves it naming the
        // failing view.
        int viewId = R.id.changeNumberButton;
        missingId:
        {
            Button changeNumberButton = ViewBindings.findChildViewById(rootView, viewId);
            if (changeNumberButton == null) {
                break missingId;
            }
            // For example, if changeNumberButton and close are found but proceedButton is missing,
            // the message names proceedButton and subtitle is never searched.
            viewId = R.id.close;
            TextView close = ViewBindings.findChildViewById(rootView, viewId);
            if (close == null) {
                break missingId;
            }
            viewId = R.id.proceedButton;
            Button proceedButton = ViewBindings.findChildViewById(rootView, viewId);
            if (proceedButton == null) {
                break missingId;
            }
            viewId = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, viewId);
            if (subtitle == null) {
                break missingId;
            }
            // The cast runs only after all four lookups succeed; a root that is not a
            // ConstraintLayout throws ClassCastException.
            return new BottomBarBinding((ConstraintLayout) rootView, changeNumberButton, close, proceedButton, subtitle);
        }
        // Reached only by break, so every path that gets here has a missing view.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
