/*
 * Binds the R.layout.view_date_form layout, a ConstraintLayout with three TextViews: field,
 * message and title. inflate inflates that layout, optionally attaches it to parent and then binds
 * the inflated root; bind can also be called directly on a view that is already inflated.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class DateFormBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final TextView field;
    public final TextView message;
    public final TextView title;

    private DateFormBinding(ConstraintLayout root, TextView field, TextView message, TextView title) {
        this.root = root;
        this.field = field;
        this.message = message;
        this.title = title;
    }

    public static DateFormBinding bind(View view) {
        int i = R.id.field;
        TextView textView = ViewBindings.findChildViewById(view, R.id.field);
        if (textView != null) {
            // The message and title ids come from com.appsflyer.R while field comes from the app's
            // R, so the layout must use ids that match both classes.
            i = com.appsflyer.R.id.message;
            TextView textView2 = ViewBindings.findChildViewById(view, com.appsflyer.R.id.message);
            if (textView2 != null) {
                i = com.appsflyer.R.id.title;
                TextView textView3 = ViewBindings.findChildViewById(view, com.appsflyer.R.id.title);
                if (textView3 != null) {
                    return new DateFormBinding((ConstraintLayout) view, textView, textView2, textView3);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The inflater gets parent only to build layout params. Attaching happens afterwards through
     * addView, so bind always receives the inflated ConstraintLayout itself. A null parent is
     * allowed only when attachToParent is false.
     */
    public static DateFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.view_date_form, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override 
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
