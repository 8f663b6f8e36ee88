/*
 * Binds a small layout to five typed child views: two text views, a card, an inner
 * ConstraintLayout and a button. It follows the same inflate-then-bind path as the other bindings.
 * Lookups run in a fixed order, and the object is built only when all are found; otherwise an
 * exception names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import app.ids.ResourceIds;

public final class QuizErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final CardView errorBackground;

    /**
     * An inner ConstraintLayout found by id, distinct from rootView, which is also a
     * ConstraintLayout but is returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout errorContent;

    @NonNull
    public final Button refreshButton;

    private QuizErrorBinding(@NonNull final ConstraintLayout rootView,
                           @NonNull final TextView descriptionText,
                           @NonNull final TextView headerText,
                           @NonNull final CardView errorBackground,
                           @NonNull final ConstraintLayout errorContent,
                           @NonNull final Button refreshButton) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.headerText = headerText;
        this.errorBackground = errorBackground;
        this.errorContent = errorContent;
        this.refreshButton = refreshButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuizErrorBinding inflate(@NonNull final LayoutInflater inflater,
                                          @Nullable final ViewGroup parent,
                                          final boolean attachToParent) {
        // parent only lends layout parameters here. The view is attached by the next step if
        // requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_quiz_card_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout. If any of the five ids is missing below it, the method
     * throws instead of returning.
     */
    @NonNull
    public static QuizErrorBinding bind(@NonNull final View rootView) {
        // The id being looked up is kept so the exception can name the missing view.
        int id;
        missingId: {
            // Checked first, so a tree without descriptionTxt reports that id regardless of the
            // other four.
            id = ResourceIds.descriptionTxt;
            final TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = ResourceIds.headerTxt;
            final TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = ResourceIds.quiz_error_background;
            final CardView errorBackground = ViewBindings.findChildViewById(rootView, id);
            if (errorBackground == null) {
                break missingId;
            }

            id = ResourceIds.quiz_error_content;
            final ConstraintLayout errorContent = ViewBindings.findChildViewById(rootView, id);
            if (errorContent == null) {
                break missingId;
            }

            id = ResourceIds.refreshButton;
            final Button refreshButton = ViewBindings.findChildViewById(rootView, id);
            if (refreshButton == null) {
                break missingId;
            }

            // Only reached when all five lookups found views, so every field is non-null.
            return new QuizErrorBinding((ConstraintLayout) rootView, descriptionText, headerText,
                    errorBackground, errorContent, refreshButton);
        }
        // Resolves the id that caused the break into its full resource name for the message below.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
