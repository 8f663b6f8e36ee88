package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.pages.registration.forms.views.FormPasswordView;

/**
 * Handles to the password form: a description and three FormPasswordView fields. oldPassword is
 * required like the others.
 */
public final class PasswordFormBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView description;

    @NonNull
    public final FormPasswordView oldPassword;

    @NonNull
    public final FormPasswordView password;

    @NonNull
    public final FormPasswordView repeatPassword;

    private PasswordFormBinding(@NonNull ConstraintLayout root,
                                @NonNull TextView description,
                                @NonNull FormPasswordView oldPassword,
                                @NonNull FormPasswordView password,
                                @NonNull FormPasswordView repeatPassword) {
        this.root = root;

        this.description = description;
        this.oldPassword = oldPassword;
        this.password = password;
        this.repeatPassword = repeatPassword;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PasswordFormBinding bind(@NonNull View rootView) {
        // Lookup order decides which ID is reported when several are missing.
        int viewId = R.id.description;

        TextView description;
        FormPasswordView oldPassword;
        FormPasswordView password;
        FormPasswordView repeatPassword;

        missingId_viewId:
        {
            description = ViewBindings.findChildViewById(rootView, viewId);
            if (description == null) {
                break missingId_viewId;
            }

            viewId = R.id.oldPassword;

            // Each found view is cast to FormPasswordView on assignment. Another view class under
            // these IDs throws ClassCastException.
            oldPassword = ViewBindings.findChildViewById(rootView, viewId);
            if (oldPassword == null) {
                break missingId_viewId;
            }

            viewId = R.id.password;

            password = ViewBindings.findChildViewById(rootView, viewId);
            if (password == null) {
                break missingId_viewId;
            }

            viewId = R.id.repeatPassword;

            repeatPassword = ViewBindings.findChildViewById(rootView, viewId);
            if (repeatPassword == null) {
                break missingId_viewId;
            }

            // The root must be a ConstraintLayout. That cast is checked only after all four
            // lookups succeed.
            return new PasswordFormBinding(
                    (ConstraintLayout) rootView,
                    description,
                    oldPassword,
                    password,
                    repeatPassword
            );
        }
        // Reached only by break, with viewId still set to the ID that was not found.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
