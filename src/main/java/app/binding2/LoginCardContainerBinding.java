/*
 * Binds a FrameLayout root that must contain a child with id loginCard. That child is wrapped in a
 * nested binding made by CardDialogBinding.bind and kept in loginCard. bind is the only way to
 * build an instance.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

/**
 * Typed handles to the login bottom sheet (dialog_login_bottom_sheet): the login card it includes.
 */
public final class LoginCardContainerBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;

    @NonNull
    public final CardDialogBinding loginCard;

    private LoginCardContainerBinding(@NonNull FrameLayout root, @NonNull CardDialogBinding loginCard) {
        this.root = root;
        this.loginCard = loginCard;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoginCardContainerBinding bind(@NonNull View rootView) {
        int viewId = R.id.loginCard;
        View loginCard = ViewBindings.findChildViewById(rootView, viewId);
        if (loginCard == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Arguments run left to right, so the FrameLayout cast happens before
        // CardDialogBinding.bind. A root of another type therefore throws ClassCastException
        // before the nested binding is tried.
        return new LoginCardContainerBinding((FrameLayout) rootView, CardDialogBinding.bind(loginCard));
    }
}
