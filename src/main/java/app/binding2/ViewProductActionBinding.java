/*
 * Inflates or binds the view_product_action layout, a ConstraintLayout holding a badge image, a
 * guideline and four text views. inflate builds the tree from the layout and passes its root to
 * bind. bind finds each child by id in a fixed order, throws a NullPointerException naming the
 * first id not found, and otherwise stores the views in public final fields through the private
 * constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewProductActionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView info;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView validity;

    private ViewProductActionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badge,
            @NonNull Guideline guideline, @NonNull TextView info, @NonNull TextView name,
            @NonNull TextView price, @NonNull TextView validity) {
        this.rootView = rootView;
        this.badge = badge;
        this.guideline = guideline;
        this.info = info;
        this.name = name;
        this.price = price;
        this.validity = validity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProductActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the layout root that bind expects. parent,
        // when given, supplies the layout params, and it must be non-null whenever attachToParent
        // is true, since addView is called on it.
        View root = inflater.inflate(R.layout.view_product_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewProductActionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // guideline is checked before badge even though badge comes first in the fields and
        // constructor, so with both absent the error names guideline.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.view_product_action_badge;
            ImageView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.view_product_action_info;
            TextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.view_product_action_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.view_product_action_price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.view_product_action_validity;
            TextView validity = ViewBindings.findChildViewById(rootView, id);
            if (validity == null) {
                break missingId;
            }

            // Arguments follow the constructor order, with badge before guideline, not the lookup
            // order. The four TextView arguments share a type, so a swap here compiles but binds
            // the wrong views. The ConstraintLayout cast fails with a ClassCastException if the
            // root is another type.
            return new ViewProductActionBinding((ConstraintLayout) rootView, badge, guideline, info,
                    name, price, validity);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
