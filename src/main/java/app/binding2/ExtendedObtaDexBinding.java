/*
 * Wraps a LinearLayout root holding a RecyclerView found by id
 * item_extended_point_campaign_list_recycler. bind treats the root itself as container, so root
 * and container are the same object, and the recycler is the one lookup that can fail.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class ExtendedObtaDexBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    /**
     * Same instance as the value returned by getRoot.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recycler;

    private ExtendedObtaDexBinding(@NonNull LinearLayout root,
                                             @NonNull LinearLayout container,
                                             @NonNull RecyclerView recycler) {
        this.root = root;

        this.container = container;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ExtendedObtaDexBinding bind(@NonNull View rootView) {
        int viewId = R.id.item_extended_point_campaign_list_recycler;

        @NonNull LinearLayout container;
        RecyclerView recycler;

        // The root is reused as container rather than looked up, because findChildViewById
        // searches only the root's descendants; a root that is not a LinearLayout fails here with
        // ClassCastException before the recycler lookup.
        container = (LinearLayout) rootView;

        recycler = ViewBindings.findChildViewById(rootView, viewId);
        if (recycler == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // container is passed twice, once as the root and once as the container field.
        return new ExtendedObtaDexBinding(
                container,
                container,
                recycler
        );
    }
}
