/*
 * inflate builds the layout and passes its root to bind. bind looks up five required children by
 * id in a fixed order and throws on the first one missing, so every instance holds all five views
 * and a ConstraintLayout root. The password field is a FormPasswordView; the other children are
 * TextViews and a Button.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.pages.registration.forms.views.FormPasswordView;

/**
 * Typed handles to the login screen's views (fragment_login). Instances come only from bind or
 * inflate.
 */
public final class MotionPasswordBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView close;

    @NonNull
    public final TextView message;

    @NonNull
    public final FormPasswordView password;

    @NonNull
    public final Button proceedButton;

    @NonNull
    public final TextView remindPassword;

    private MotionPasswordBinding(@NonNull ConstraintLayout root, @NonNull TextView close,
                                  @NonNull TextView message, @NonNull FormPasswordView password,
                                  @NonNull Button proceedButton, @NonNull TextView remindPassword) {
        this.root = root;
        this.close = close;
        this.message = message;
        this.password = password;
        this.proceedButton = proceedButton;
        this.remindPassword = remindPassword;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The inflater always gets false for attaching, so it uses parent only to create the root's
     * layout params. The root is then added by addView. If attachToParent is true, parent must not
     * be null, or addView throws NullPointerException.
     */
    @NonNull
    public static MotionPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MotionPasswordBinding bind(@NonNull View rootView) {
        // viewId starts on R.id.close and is reassigned before each later lookup, so after a break
        // it names the view that came back null. For example, if close and message are found but
        // password is missing, the message names password.
        int viewId = R.id.close;
        missingId:
        {
            TextView close = ViewBindings.findChildViewById(rootView, viewId);
            if (close == null) {
                break missingId;
            }
            viewId = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, viewId);
            if (message == null) {
                break missingId;
            }
            viewId = R.id.password;
            FormPasswordView password = ViewBindings.findChildViewById(rootView, viewId);
            if (password == null) {
                break missingId;
            }
            viewId = R.id.proceedButton;
            Button proceedButton = ViewBindings.findChildViewById(rootView, viewId);
            if (proceedButton == null) {
                break missingId;
            }
            viewId = R.id.remindPassword;
            TextView remindPassword = ViewBindings.findChildViewById(rootView, viewId);
            if (remindPassword == null) {
                break missingId;
            }
            // The ConstraintLayout cast comes only after all five lookups succeed. A root of
            // another type therefore fails with ClassCastException only when every child exists.
            return new MotionPasswordBinding((ConstraintLayout) rootView, close, message, password, proceedButton, remindPassword);
        }
        // getResourceName turns the failing int id into "package:id/name" text for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
