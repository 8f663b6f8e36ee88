/*
 * Inflates and binds a FrameLayout root containing a GridLayout and an overlay FrameLayout.
 * inflate creates the view from R.layout.view_scratch_card_game, optionally adds it to a parent,
 * and delegates to bind. bind finds grid_layout and view_scratch_overlay_wrapper and reuses the
 * root as frameLayout; a missing child makes it throw NullPointerException naming that child.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class ViewScratchCardGameBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;

    @NonNull
    public final GridLayout gridLayout;

    /**
     * The same object as the root returned by getRoot.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final FrameLayout scratchOverlayWrapper;

    private ViewScratchCardGameBinding(@NonNull FrameLayout root,
                                    @NonNull GridLayout gridLayout,
                                    @NonNull FrameLayout frameLayout,
                                    @NonNull FrameLayout scratchOverlayWrapper) {
        this.root = root;

        this.gridLayout = gridLayout;
        this.frameLayout = frameLayout;
        this.scratchOverlayWrapper = scratchOverlayWrapper;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewScratchCardGameBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout parameters without
        // attaching; attaching is done by the explicit addView below, and parent must be non-null
        // when attachToParent is true.
        View view = inflater.inflate(R.layout.view_scratch_card_game, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        // The inflated view goes through the same checks as a view supplied directly to bind.
        return bind(view);
    }

    @NonNull
    public static ViewScratchCardGameBinding bind(@NonNull View rootView) {
        int viewId = R.id.grid_layout;

        GridLayout gridLayout;
        FrameLayout frameLayout;
        FrameLayout scratchOverlayWrapper;

        missingId_viewId:
        {
            gridLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (gridLayout == null) {
                break missingId_viewId;
            }

            // The root is cast and reused rather than looked up, since findChildViewById searches
            // only descendants; this sits between the two lookups, so a root that is not a
            // FrameLayout fails after the grid is found.
            frameLayout = (FrameLayout) rootView;

            viewId = R.id.view_scratch_overlay_wrapper;

            scratchOverlayWrapper = ViewBindings.findChildViewById(rootView, viewId);
            if (scratchOverlayWrapper == null) {
                break missingId_viewId;
            }

            return new ViewScratchCardGameBinding(
                    (FrameLayout) rootView,
                    gridLayout,
                    frameLayout,
                    scratchOverlayWrapper
            );
        }
        // If grid_layout is found but the overlay wrapper is not, viewId is
        // R.id.view_scratch_overlay_wrapper and its name ends the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
