/*
 * Binds a ConstraintLayout root holding an image, a header text, a button and a RecyclerView, each
 * fetched by ID once in bind and kept in a final field. bind checks the four IDs in a fixed order
 * and stops at the first one missing, so the error names only that ID even if several are absent.
 * The constructor is private, so bind is the only entry point.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountsModuleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView delicardIcon;

    @NonNull
    public final TextView discountsHeader;

    @NonNull
    public final Button discountsIcon;

    @NonNull
    public final RecyclerView discountsRecycler;


    private DiscountsModuleBinding(@NonNull ConstraintLayout rootView,
                          @NonNull ImageView delicardIcon, @NonNull TextView discountsHeader,
                          @NonNull Button showButton, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.delicardIcon = delicardIcon;
        this.discountsHeader = discountsHeader;
        // The constructor parameter named showButton is stored in the field discountsIcon; the
        // names differ, but both hold the view found for the moduleDiscountsIcon ID.
        this.discountsIcon = showButton;
        this.discountsRecycler = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscountsModuleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.moduleDiscountDelicardIcon;
            ImageView delicardIcon = ViewBindings.findChildViewById(rootView, id);
            if (delicardIcon == null) {
                break missingId;
            }

            id = R.id.moduleDiscountsHeader;
            TextView discountsHeader = ViewBindings.findChildViewById(rootView, id);
            if (discountsHeader == null) {
                break missingId;
            }

            id = R.id.moduleDiscountsIcon;
            Button showButton = ViewBindings.findChildViewById(rootView, id);
            if (showButton == null) {
                break missingId;
            }

            id = R.id.moduleDiscountsRecycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all four children are found, so a
            // root of another class ends in a ClassCastException instead of the missing-ID error.
            return new DiscountsModuleBinding((ConstraintLayout) rootView, delicardIcon, discountsHeader, showButton, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
