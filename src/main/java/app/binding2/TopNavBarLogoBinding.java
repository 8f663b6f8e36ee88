/*
 * Binding for the R.layout.view_top_nav_bar_logo layout, which exposes no child views and only
 * carries its ConstraintLayout root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fendedex.delikatesycentrum.R;

public final class TopNavBarLogoBinding implements ViewBinding {
    private final ConstraintLayout root;

    private TopNavBarLogoBinding(ConstraintLayout rootView) {
        this.root = rootView;
    }

    /**
     * With no children to look up, bind only rejects a null root, with a NullPointerException
     * whose message is "rootView", and casts anything else, so a root that is not a
     * ConstraintLayout throws ClassCastException.
     */
    public static TopNavBarLogoBinding bind(View rootView) {
        if (rootView != null) {
            return new TopNavBarLogoBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    /**
     * Inflates without attaching so that bind receives the layout root itself; when attachToParent
     * is true, the root is then added to parent, which must be non-null.
     */
    public static TopNavBarLogoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.view_top_nav_bar_logo, parent, false);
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
