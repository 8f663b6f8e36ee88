/*
 * Gives typed access to the fifteen required child views of another layout. It uses the same view
 * set as QuizAnswerNotLoggedBinding but inflates a different layout resource. Control flows
 * through inflate, an optional attach to parent, then bind. bind checks each id in turn and
 * constructs the object only after all are found. A failed check ends the search and throws with
 * the name of that id, so a caller never sees a partly bound object.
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

/**
 * Fields are public and final: callers read them directly, and the references cannot be replaced
 * after bind.
 */
public final class QuizAnswerWrongBinding implements ViewBinding {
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

    @NonNull
    public final TextView answerText;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline topGuideline;

    /**
     * Arguments are taken by position. With six Guideline, three ImageView and two TextView
     * parameters, a misordered call still compiles, so the call in bind must match this list
     * exactly.
     */
    private QuizAnswerWrongBinding(@NonNull final ConstraintLayout rootView,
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
        return rootView;
    }

    /**
     * parent may be null when attachToParent is false, in which case the inflater has no parent to
     * take layout parameters from.
     */
    @NonNull
    public static QuizAnswerWrongBinding inflate(@NonNull final LayoutInflater inflater,
                                                @Nullable final ViewGroup parent,
                                                final boolean attachToParent) {
        // attachToRoot is false here so the return value is the inflated layout's own top view,
        // which bind expects to be a ConstraintLayout.
        View root = inflater.inflate(R.layout.view_quiz_card_answear_wrong, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with a named resource rather than returning null, so one call both finds the views and
     * checks that the tree has every id this class needs.
     */
    @NonNull
    public static QuizAnswerWrongBinding bind(@NonNull final View rootView) {
        // The id being looked up is kept so the exception can name the missing view.
        int id;
        // The labelled block acts as a single exit for every missing view. Any break lands after
        // it, where id is reported.
        missingId: {
            // Each step sets id before searching, so at any break id matches the lookup that just
            // failed.
            id = ResourceIds.background;
            // If a descendant has this id but is not an ImageView, the cast implied by the generic
            // return throws ClassCastException here instead of breaking.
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

            // quiz_answer_text is the thirteenth of fifteen ids checked, so a miss here means the
            // first twelve were all found.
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

            // All fifteen references are non-null here. The root cast assumes the layout's top
            // view is a ConstraintLayout.
            return new QuizAnswerWrongBinding((ConstraintLayout) rootView, backgroundImage,
                    barrierHeader, buttonsGuideline, endGuideline, logoGuideline,
                    middleHorizontalGuideline, answerBackground, answerCenterButton,
                    answerContent, answerHeader, answerLogo, answerMainImage, answerText,
                    startGuideline, topGuideline);
        }
        // Only reached through a break, so id holds the id that was just found missing.
        final String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the full resource name, for example ending
        // in id/quiz_answer_text when that lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
