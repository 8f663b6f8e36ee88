/*
 * Binds a banner layout: a ConstraintLayout root with a button, description and title texts, an
 * image, and left and right guidelines. bind resolves all six children by id using the labeled
 * block, so the first absent view ends the search and its resource name is reported in a
 * NullPointerException. On success it wraps them, with the cast root, in an immutable holder.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class ImageTextBannerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView image;

    /**
     * Guidelines are bound like any other view, so the layout must contain both of them or bind
     * fails.
     */
    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final TextView title;

    private ImageTextBannerBinding(@NonNull ConstraintLayout root,
                                   @NonNull Button button,
                                   @NonNull TextView description,
                                   @NonNull ImageView image,
                                   @NonNull Guideline leftGuideline,
                                   @NonNull Guideline rightGuideline,
                                   @NonNull TextView title) {
        this.root = root;

        this.button = button;
        this.description = description;
        this.image = image;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImageTextBannerBinding bind(@NonNull View rootView) {
        // The lookup order (button, description, image, leftGuideline, rightGuideline, title)
        // decides which id is reported when several are missing; only the first is named.
        int viewId = R.id.button;

        Button button;
        TextView description;
        ImageView image;
        Guideline leftGuideline;
        Guideline rightGuideline;
        TextView title;

        missingId_viewId:
        {
            button = ViewBindings.findChildViewById(rootView, viewId);
            if (button == null) {
                break missingId_viewId;
            }

            viewId = R.id.description;

            description = ViewBindings.findChildViewById(rootView, viewId);
            if (description == null) {
                break missingId_viewId;
            }

            // image and title use ids from a dependency's R class, unlike the other four, which
            // come from the app's R.
            viewId = com.appsflyer.R.id.image;

            image = ViewBindings.findChildViewById(rootView, viewId);
            if (image == null) {
                break missingId_viewId;
            }

            viewId = R.id.leftGuideline;

            leftGuideline = ViewBindings.findChildViewById(rootView, viewId);
            if (leftGuideline == null) {
                break missingId_viewId;
            }

            viewId = R.id.rightGuideline;

            rightGuideline = ViewBindings.findChildViewById(rootView, viewId);
            if (rightGuideline == null) {
                break missingId_viewId;
            }

            viewId = com.appsflyer.R.id.title;

            title = ViewBindings.findChildViewById(rootView, viewId);
            if (title == null) {
                break missingId_viewId;
            }

            // Reached only after all six lookups return non-null views; the root cast can still
            // throw ClassCastException.
            return new ImageTextBannerBinding(
                    (ConstraintLayout) rootView,
                    button,
                    description,
                    image,
                    leftGuideline,
                    rightGuideline,
                    title
            );
        }
        // getResourceName turns the integer id into package:id/name form for the message; it
        // throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
