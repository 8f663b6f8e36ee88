/*
 * Binds a list item layout with an image, two text lines and four guidelines under a
 * ConstraintLayout root. bind checks the four guidelines first and then the
 * item_point_campaign_content views, throwing a NullPointerException for the first id not found.
 * Otherwise it stores every view in a public final field through the private constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuadaToItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Guidelines are required like the visible views: a layout lacking any of the four fails in
     * bind before the image or either text line is looked up.
     */
    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineLeft04;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final Guideline guidelineRight04;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView line1;

    @NonNull
    public final TextView line2;

    /**
     * Parameters go by position; the four Guideline ones share a type, as do line1 and line2, so a
     * swapped argument compiles and wires the wrong view to a field.
     */
    private QuadaToItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineLeft04,
            @NonNull Guideline guidelineRight, @NonNull Guideline guidelineRight04,
            @NonNull ImageView image, @NonNull TextView line1, @NonNull TextView line2) {
        this.rootView = rootView;
        this.guidelineLeft = guidelineLeft;
        this.guidelineLeft04 = guidelineLeft04;
        this.guidelineRight = guidelineRight;
        this.guidelineRight04 = guidelineRight04;
        this.image = image;
        this.line1 = line1;
        this.line2 = line2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuadaToItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Example: with guideline_left_04 absent, the second lookup breaks with id equal to
        // R.id.guideline_left_04, and the lookups from guideline_right through line_2 never run.
        missingId: {
            id = R.id.guideline_left;
            Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = R.id.guideline_left_04;
            Guideline guidelineLeft04 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft04 == null) {
                break missingId;
            }

            id = R.id.guideline_right;
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            id = R.id.guideline_right_04;
            Guideline guidelineRight04 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight04 == null) {
                break missingId;
            }

            id = R.id.item_point_campaign_content_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.item_point_campaign_content_line_1;
            TextView line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.item_point_campaign_content_line_2;
            TextView line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the ConstraintLayout cast comes last,
            // so a root of another type fails with a ClassCastException, not the missing-view
            // message.
            return new QuadaToItemBinding((ConstraintLayout) rootView, guidelineLeft,
                    guidelineLeft04, guidelineRight, guidelineRight04, image, line1, line2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
