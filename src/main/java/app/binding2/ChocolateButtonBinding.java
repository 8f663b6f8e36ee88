/*
 * Binds a layout whose ConstraintLayout root contains a single ChocolateButtonWithGradientTextView
 * with id button. bind resolves that one child and either wraps it together with the cast root or
 * throws NullPointerException naming the missing id.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.custom_views.scratch.ChocolateButtonWithGradientTextView;

public final class ChocolateButtonBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ChocolateButtonWithGradientTextView button;

    private ChocolateButtonBinding(@NonNull ConstraintLayout root,
                                   @NonNull ChocolateButtonWithGradientTextView button) {
        this.root = root;

        this.button = button;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChocolateButtonBinding bind(@NonNull View rootView) {
        // With one required view there is no labeled block; a null lookup throws directly with
        // R.id.button's resource name.
        int viewId = R.id.button;

        ChocolateButtonWithGradientTextView button;

        button = ViewBindings.findChildViewById(rootView, viewId);
        if (button == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast to ConstraintLayout, so binding a view with another root type fails
        // with ClassCastException.
        return new ChocolateButtonBinding(
                (ConstraintLayout) rootView,
                button
        );
    }
}
