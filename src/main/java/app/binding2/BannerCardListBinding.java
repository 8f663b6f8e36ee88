/*
 * Wraps a FrameLayout root and its one RecyclerView. inflate builds the layout and, when asked,
 * adds it to the parent, then hands it to bind. bind looks up the recycler and throws a
 * NullPointerException naming its id when it is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.module_banner_card_list: the horizontal banner card list of BannerCardModule.
 */
public final class BannerCardListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView moduleBannerCardRecycler;

    private BannerCardListBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView moduleBannerCardRecycler) {
        this.rootView = rootView;
        this.moduleBannerCardRecycler = moduleBannerCardRecycler;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerCardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // so bind receives the FrameLayout even when the caller asked to attach.
        View root = inflater.inflate(R.layout.module_banner_card_list, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerCardListBinding bind(@NonNull View rootView) {
        int id = R.id.moduleBannerCardRecycler;
        // The lookup searches descendants of the root, so the recycler binds even when nested
        // deeper than a direct child.
        RecyclerView moduleBannerCardRecycler = ViewBindings.findChildViewById(rootView, id);
        if (moduleBannerCardRecycler == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the layout root is not a FrameLayout.
        return new BannerCardListBinding((FrameLayout) rootView, moduleBannerCardRecycler);
    }
}
