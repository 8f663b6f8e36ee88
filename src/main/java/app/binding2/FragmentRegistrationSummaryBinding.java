/*
 * Holds a plain View used as a bottom bar shadow and two ViewStubs, one for a plastic card and one
 * for a virtual card, under a ConstraintLayout root. bind finds all three by id or throws, naming
 * the first one missing.
 */
package app.binding2;

import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class FragmentRegistrationSummaryBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final View bottomBarShadow;
    public final ViewStub plasticCardViewStub;
    public final ViewStub virtualCardViewStub;

    private FragmentRegistrationSummaryBinding(ConstraintLayout root, View bottomBarShadow, ViewStub plasticCardViewStub, ViewStub virtualCardViewStub) {
        this.root = root;
        this.bottomBarShadow = bottomBarShadow;
        this.plasticCardViewStub = plasticCardViewStub;
        this.virtualCardViewStub = virtualCardViewStub;
    }

    /**
     * bind must run while both stubs are still in the tree. An inflated ViewStub removes itself
     * from its parent, after which its id no longer resolves to a ViewStub, and bind throws. The
     * stub fields refer to the stub objects, not to the views those stubs inflate.
     */
    public static FragmentRegistrationSummaryBinding bind(View view) {
        int i = R.id.bottomBarShadow;
        View findViewById = ViewBindings.findChildViewById(view, R.id.bottomBarShadow);
        if (findViewById != null) {
            i = R.id.plasticCardViewStub;
            ViewStub viewStub = ViewBindings.findChildViewById(view, R.id.plasticCardViewStub);
            if (viewStub != null) {
                i = R.id.virtualCardViewStub;
                ViewStub viewStub2 = ViewBindings.findChildViewById(view, R.id.virtualCardViewStub);
                if (viewStub2 != null) {
                    // The shadow is held as a plain View, so any view class with that id passes
                    // the lookup.
                    return new FragmentRegistrationSummaryBinding((ConstraintLayout) view, findViewById, viewStub, viewStub2);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override 
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
