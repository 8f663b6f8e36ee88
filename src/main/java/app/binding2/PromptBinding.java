/*
 * Binds a prompt layout whose root is a ConstraintLayout: bind finds six required children by id,
 * throws a NullPointerException naming the first absent one, and otherwise stores them in public
 * final fields that callers read after binding.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PromptBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView back;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView message;

    @NonNull
    public final Button proceed;

    @NonNull
    public final TextView title;

    private PromptBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
            @NonNull Guideline guideline, @NonNull ImageView image, @NonNull TextView message,
            @NonNull Button proceed, @NonNull TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.guideline = guideline;
        this.image = image;
        this.message = message;
        this.proceed = proceed;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PromptBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run back, guideline, image, message, proceed, title; if both message and title
        // are absent, the break at message leaves id set to message's id, and that is the one
        // reported.
        missingId: {
            id = R.id.back;
            TextView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // image, message and title take their ids from a separate R class rather than the R
            // used for back, guideline and proceed, so the layout must carry the ids that class
            // defines for these three views.
            id = com.appsflyer.R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = com.appsflyer.R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.proceed;
            Button proceed = ViewBindings.findChildViewById(rootView, id);
            if (proceed == null) {
                break missingId;
            }

            id = com.appsflyer.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast to ConstraintLayout comes after
            // them, so a root of another type fails with a ClassCastException instead of the
            // missing-view message.
            return new PromptBinding((ConstraintLayout) rootView, back, guideline, image, message,
                    proceed, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
