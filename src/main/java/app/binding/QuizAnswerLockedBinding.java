/*
 * Binds one inflated layout to typed references for its fifteen required child views, so callers
 * reach each view through a field instead of looking it up by id. inflate builds the tree from the
 * layout resource and hands it to bind, and bind can also be called on a tree inflated elsewhere.
 * bind searches for the ids in a fixed order. It either builds the object with all fifteen
 * references or throws naming the first id it could not find, so no instance ever holds a missing
 * view.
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
 * Holds only final references into the bound tree. Writing to a view through a field changes that
 * tree directly, and the references mean something only while the caller keeps the tree.
 */
public final class QuizAnswerLockedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgroundImage;

    /**
     * The barrier and the six guidelines are ConstraintLayout positioning helpers. bind still
     * requires them, so removing any of them from the layout makes bind throw.
     */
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
    public final TextView answerNotLoggedText;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline topGuideline;

    /**
     * Private, so bind is the only way to get an instance. The parameters are positional and six
     * of them share the Guideline type, so swapping two of those still compiles but binds the
     * wrong view to a field.
     */
    private QuizAnswerLockedBinding(@NonNull final ConstraintLayout rootView,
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
                                   @NonNull final TextView answerNotLoggedText,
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
        this.answerNotLoggedText = answerNotLoggedText;
        this.startGuideline = startGuideline;
        this.topGuideline = topGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuizAnswerLockedBinding inflate(@NonNull final LayoutInflater inflater,
                                                 @Nullable final ViewGroup parent,
                                                 final boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout parameters from
        // parent while returning the layout's own top view, which is what bind must receive.
        View root = inflater.inflate(R.layout.view_quiz_card_answear_locked, parent, false);
        if (attachToParent) {
            // Attaching happens here, after inflation, so parent must be non-null whenever
            // attachToParent is true because addView is called on it directly.
            parent.addView(root);
        }
        // bind runs after the attach, so if a view is missing, the exception leaves the new view
        // already added to parent.
        return bind(root);
    }

    /**
     * rootView must itself be a ConstraintLayout, or the cast in the final constructor call throws
     * ClassCastException. The ids are searched for below it.
     */
    @NonNull
    public static QuizAnswerLockedBinding bind(@NonNull final View rootView) {
        // The id being looked up is kept so the exception can name the missing view.
        int id;
        // Each failed lookup breaks out of this labelled block, skips the return and lands on the
        // throw. The block can only end normally through its return.
        missingId: {
            id = ResourceIds.background;
            final ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            // Lookups stop at the first miss. If the background view is found but barrier_header
            // is not, id still holds barrier_header at the break, so the message names it and no
            // later id is checked.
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

            id = ResourceIds.quiz_answer_not_logged_text;
            final TextView answerNotLoggedText = ViewBindings.findChildViewById(rootView, id);
            if (answerNotLoggedText == null) {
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

            // Reached only when all fifteen lookups succeeded, so every argument satisfies the
            // constructor's non-null annotations.
            return new QuizAnswerLockedBinding((ConstraintLayout) rootView, backgroundImage,
                    barrierHeader, buttonsGuideline, endGuideline, logoGuideline,
                    middleHorizontalGuideline, answerBackground, answerCenterButton,
                    answerContent, answerHeader, answerLogo, answerMainImage, answerNotLoggedText,
                    startGuideline, topGuideline);
        }
        // getResourceName turns the failed id into its full package:type/entry name. It throws
        // Resources.NotFoundException itself if the id is unknown to rootView's resources.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
