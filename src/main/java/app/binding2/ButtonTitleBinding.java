/*
 * Wraps a ConstraintLayout that holds one Button and one TextView, both resolved by id in bind; if
 * either is missing, bind raises a NullPointerException naming its id.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class ButtonTitleBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final Button button;
    public final TextView title;

    private ButtonTitleBinding(ConstraintLayout root, Button button, TextView title) {
        this.root = root;
        this.button = button;
        this.title = title;
    }

    public static ButtonTitleBinding bind(View view) {
        int i = R.id.button;
        Button button = ViewBindings.findChildViewById(view, R.id.button);
        if (button != null) {
            // The title id is taken from com.appsflyer.R rather than the app's own R, so the bound
            // layout's title view must carry the id that class defines.
            i = com.appsflyer.R.id.title;
            TextView textView = ViewBindings.findChildViewById(view, com.appsflyer.R.id.title);
            if (textView != null) {
                return new ButtonTitleBinding((ConstraintLayout) view, button, textView);
            }
        }
        // i is R.id.button when the button is missing, and the title id when only the title is
        // missing.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override 
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
