/*
 * Maps the views of a second layout onto final fields so callers can use them without id lookups.
 * It has the same fifteen-slot shape as QuizAnswerLockedBinding, but its text slot is bound from
 * quiz_answer_text and exposed as answerText. inflate creates the tree and delegates to bind. bind
 * either returns an object with every field set or throws naming the first view it failed to find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import app.ids.ResourceIds;

public final class QuizAnswerNotLoggedBinding implements ViewBinding {
    /**
     * This is the same object that bind was given, returned by getRoot, and the public fields all
     * point at its descendants.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final Barrier barrierHeader;

    @NonNull
    public final Guideline buttonsGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final Guideline logoGuideline;

    @NonNull
    public final Guideline middleHorizontalGuideline;

    @NonNull
    public final CardView answerBackground;

    @NonNull
    public final Button answerCenterButton;

    @NonNull
    public final ConstraintLayout answerContent;

    @NonNull
    public final TextView answerHeader;

    @NonNull
    public final ImageView answerLogo;

    @NonNull
    public final ImageView answerMainImage;

    /**
     * Bound from quiz_answer_text. This is the only field whose id and name differ from
     * QuizAnswerLockedBinding, which binds quiz_answer_not_logged_text as answerNotLoggedText in
     * this position.
     */
    @NonNull
    public final TextView answerText;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline topGuideline;

    /**
     * Only bind calls this, after every lookup has returned a view, so each field is non-null for
     * the life of the object.
     */
    private QuizAnswerNotLoggedBinding(@NonNull final ConstraintLayout rootView,
                                      @NonNull final ImageView backgroundImage,
                                      @NonNull final Barrier barrierHeader,
                                      @NonNull final Guideline buttonsGuideline,
                                      @NonNull final Guideline endGuideline,
                                      @NonNull final Guideline logoGuideline,
                                      @NonNull final Guideline middleHorizontalGuideline,
                                      @NonNull final CardView answerBackground,
                                      @NonNull final Button answerCenterButton,
                                      @NonNull final ConstraintLayout answerContent,
                                      @NonNull final TextView answerHeader,
                                      @NonNull final ImageView answerLogo,
                                      @NonNull final ImageView answerMainImage,
                                      @NonNull final TextView answerText,
                                      @NonNull final Guideline startGuideline,
                                      @NonNull final Guideline topGuideline) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.barrierHeader = barrierHeader;
        this.buttonsGuideline = buttonsGuideline;
        this.endGuideline = endGuideline;
        this.logoGuideline = logoGuideline;
        this.middleHorizontalGuideline = middleHorizontalGuideline;
        this.answerBackground = answerBackground;
        this.answerCenterButton = answerCenterButton;
        this.answerContent = answerContent;
        this.answerHeader = answerHeader;
        this.answerLogo = answerLogo;
        this.answerMainImage = answerMainImage;
        this.answerText = answerText;
        this.startGuideline = startGuideline;
        this.topGuideline = topGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored root without further checks, since no other state is kept.
        return rootView;
    }

    @NonNull
    public static QuizAnswerNotLoggedBinding inflate(@NonNull final LayoutInflater inflater,
                                                   @Nullable final ViewGroup parent,
                                                   final boolean attachToParent) {
        // The layout is inflated unattached so that root is the layout's top view rather than
        // parent. When parent is given, it supplies the layout parameters.
        View root = inflater.inflate(R.layout.view_quiz_card_answer_not_logged, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with a NullPointerException before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree that contains these ids below rootView, whether inflate made it or not.
     * rootView must be a ConstraintLayout for the final cast.
     */
    @NonNull
    public static QuizAnswerNotLoggedBinding bind(@NonNull final View rootView) {
        // The id being looked up is kept so the exception can name the missing view.
        int id;
        // id is declared outside this block so its last value survives the break and can be
        // reported by the code after it.
        missingId: {
            id = ResourceIds.background;
            // findChildViewById looks only at rootView's descendants, never rootView itself, and
            // gives null when no descendant has the id. That null is what triggers the break.
            final ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = ResourceIds.barrier_header;
            final Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
            if (barrierHeader == null) {
                break missingId;
            }

            id = ResourceIds.buttons_guideline;
            final Guideline buttonsGuideline = ViewBindings.findChildViewById(rootView, id);
            if (buttonsGuideline == null) {
                break missingId;
            }

            id = ResourceIds.end_guideline;
            final Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = ResourceIds.logo_guideline;
            final Guideline logoGuideline = ViewBindings.findChildViewById(rootView, id);
            if (logoGuideline == null) {
                break missingId;
            }

            id = ResourceIds.middle_horizontal_guideline;
            final Guideline middleHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
            if (middleHorizontalGuideline == null) {
                break missingId;
            }

            id = ResourceIds.quiz_answer_background;
            final CardView answerBackground = ViewBindings.findChildViewById(rootView, id);
            if (answerBackground == null) {
                break missingId;
            }

            id = ResourceIds.quiz_answer_center_button;
            final Button answerCenterButton = ViewBindings.findChildViewById(rootView, id);
            if (answerCenterButton == null) {
                break missingId;
            }

            id = ResourceIds.quiz_answer_content;
            final ConstraintLayout answerContent = ViewBindings.findChildViewById(rootView, id);
            if (answerContent == null) {
                break missingId;
            }

            id = ResourceIds.quiz_answer_header;
            final TextView answerHeader = ViewBindings.findChildViewById(rootView, id);
            if (answerHeader == null) {
                break missingId;
            }

            id = ResourceIds.quiz_answer_logo;
            final ImageView answerLogo = ViewBindings.findChildViewById(rootView, id);
            if (answerLogo == null) {
                break missingId;
            }

            id = ResourceIds.quiz_answer_main_image_view;
            final ImageView answerMainImage = ViewBindings.findChildViewById(rootView, id);
            if (answerMainImage == null) {
                break missingId;
            }

            // A tree that has every earlier id but lacks quiz_answer_text stops here. The message
            // then names quiz_answer_text even if later ids are missing too.
            id = ResourceIds.quiz_answer_text;
            final TextView answerText = ViewBindings.findChildViewById(rootView, id);
            if (answerText == null) {
                break missingId;
            }

            id = ResourceIds.start_guideline;
            final Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            id = ResourceIds.top_guideline;
            final Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, with answerText placed between
            // answerMainImage and startGuideline.
            return new QuizAnswerNotLoggedBinding((ConstraintLayout) rootView, backgroundImage,
                    barrierHeader, buttonsGuideline, endGuideline, logoGuideline,
                    middleHorizontalGuideline, answerBackground, answerCenterButton,
                    answerContent, answerHeader, answerLogo, answerMainImage, answerText,
                    startGuideline, topGuideline);
        }
        // The failed id is converted to its resource name only on this path, so a successful bind
        // never calls getResourceName.
        final String missingId = rootView.getResources().getResourceName(id);
        // Throwing NullPointerException with the resource name appended means a binding is never
        // returned with a missing field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
