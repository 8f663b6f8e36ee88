/*
 * Binds one layout's nineteen required child views to typed fields, including a PromotionBadgeView
 * alongside the standard text, image and layout views. inflate builds the tree and passes it to
 * bind. bind checks each id in a fixed order and either returns a fully populated object or throws
 * naming the first missing id. Unlike the three answer bindings, the fields are declared in a
 * different order from the constructor parameters, and bind passes its arguments in constructor
 * order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.fendedex.delikatesycentrum.prisalio.ui.view.PromotionBadgeView;

/**
 * Apart from getRoot, the class offers only its public final fields.
 */
public final class QuizCouponBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared first but taken as the seventh constructor parameter, right after rootView and the
     * five positioning helpers. Declaration order has no effect, and only the parameter list order
     * matters to callers.
     */
    @NonNull
    public final TextView amountLabel;

    @NonNull
    public final Barrier barrierHeader;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final Guideline middleHorizontalGuideline;

    @NonNull
    public final Guideline productCardBottomGuideline;

    @NonNull
    public final Guideline productCardTopGuideline;

    @NonNull
    public final CardView questionBackground;

    @NonNull
    public final TextView questionHeader;

    @NonNull
    public final ImageView questionImage;

    @NonNull
    public final FrameLayout productBackground;

    @NonNull
    public final TextView productHeader;

    @NonNull
    public final TextView productSubheader;

    /**
     * Typed as PromotionBadgeView, so the view at quiz_question_promotion_badge must be that class
     * or a subclass, or the lookup throws ClassCastException.
     */
    @NonNull
    public final PromotionBadgeView promotionBadge;

    @NonNull
    public final TextView questionSubheader;

    @NonNull
    public final ImageView trapezeBadge;

    @NonNull
    public final TextView trapezeBadgeText;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline topGuideline;

    /**
     * One of seven Guideline fields. Like the barrier, bind requires it even though it only
     * positions other views.
     */
    @NonNull
    public final Guideline trapezeGuideline;

    /**
     * With seven Guideline and six TextView parameters, a swapped pair of the same type compiles
     * and binds the wrong view, so edits here must be mirrored in the call inside bind.
     */
    private QuizCouponBinding(@NonNull final ConstraintLayout rootView,
                             @NonNull final Barrier barrierHeader,
                             @NonNull final Guideline endGuideline,
                             @NonNull final Guideline middleHorizontalGuideline,
                             @NonNull final Guideline productCardBottomGuideline,
                             @NonNull final Guideline productCardTopGuideline,
                             @NonNull final TextView amountLabel,
                             @NonNull final CardView questionBackground,
                             @NonNull final TextView questionHeader,
                             @NonNull final ImageView questionImage,
                             @NonNull final FrameLayout productBackground,
                             @NonNull final TextView productHeader,
                             @NonNull final TextView productSubheader,
                             @NonNull final PromotionBadgeView promotionBadge,
                             @NonNull final TextView questionSubheader,
                             @NonNull final ImageView trapezeBadge,
                             @NonNull final TextView trapezeBadgeText,
                             @NonNull final Guideline startGuideline,
                             @NonNull final Guideline topGuideline,
                             @NonNull final Guideline trapezeGuideline) {
        this.rootView = rootView;
        this.barrierHeader = barrierHeader;
        this.endGuideline = endGuideline;
        this.middleHorizontalGuideline = middleHorizontalGuideline;
        this.productCardBottomGuideline = productCardBottomGuideline;
        this.productCardTopGuideline = productCardTopGuideline;
        this.amountLabel = amountLabel;
        this.questionBackground = questionBackground;
        this.questionHeader = questionHeader;
        this.questionImage = questionImage;
        this.productBackground = productBackground;
        this.productHeader = productHeader;
        this.productSubheader = productSubheader;
        this.promotionBadge = promotionBadge;
        this.questionSubheader = questionSubheader;
        this.trapezeBadge = trapezeBadge;
        this.trapezeBadgeText = trapezeBadgeText;
        this.startGuideline = startGuideline;
        this.topGuideline = topGuideline;
        this.trapezeGuideline = trapezeGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuizCouponBinding inflate(@NonNull final LayoutInflater inflater,
                                           @Nullable final ViewGroup parent,
                                           final boolean attachToParent) {
        // Inflated without attaching so that parent only supplies layout parameters and root stays
        // the layout's top view.
        View root = inflater.inflate(R.layout.view_quiz_card_coupon, parent, false);
        // When attaching is requested, parent must be non-null. The view is added before bind
        // checks it, so it stays in parent if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches below rootView for each of nineteen ids. rootView must be a ConstraintLayout,
     * because the constructor call casts it.
     */
    @NonNull
    public static QuizCouponBinding bind(@NonNull final View rootView) {
        // The id being looked up is kept so the exception can name the missing view.
        int id;
        // Any break leaves this block and goes to the throw. The return inside is the only normal
        // way out.
        missingId: {
            // The first id checked here is barrier_header, since this layout binds no background
            // view. A tree lacking barrier_header therefore reports it even if other ids are
            // missing too.
            id = ResourceIds.barrier_header;
            final Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
            if (barrierHeader == null) {
                break missingId;
            }

            id = ResourceIds.end_guideline;
            final Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = ResourceIds.middle_horizontal_guideline;
            final Guideline middleHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
            if (middleHorizontalGuideline == null) {
                break missingId;
            }

            id = ResourceIds.product_card_bottom_guideline;
            final Guideline productCardBottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (productCardBottomGuideline == null) {
                break missingId;
            }

            id = ResourceIds.product_card_top_guideline;
            final Guideline productCardTopGuideline = ViewBindings.findChildViewById(rootView, id);
            if (productCardTopGuideline == null) {
                break missingId;
            }

            // amountLabel is looked up sixth, matching its place in the constructor rather than
            // its place among the fields.
            id = ResourceIds.quiz_question_amount_label;
            final TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
            if (amountLabel == null) {
                break missingId;
            }

            id = ResourceIds.quiz_question_background;
            final CardView questionBackground = ViewBindings.findChildViewById(rootView, id);
            if (questionBackground == null) {
                break missingId;
            }

            id = ResourceIds.quiz_question_header;
            final TextView questionHeader = ViewBindings.findChildViewById(rootView, id);
            if (questionHeader == null) {
                break missingId;
            }

            id = ResourceIds.quiz_question_image_view;
            final ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
            if (questionImage == null) {
                break missingId;
            }

            id = ResourceIds.quiz_question_product_background;
            final FrameLayout productBackground = ViewBindings.findChildViewById(rootView, id);
            if (productBackground == null) {
                break missingId;
            }

            id = ResourceIds.quiz_question_product_header;
            final TextView productHeader = ViewBindings.findChildViewById(rootView, id);
            if (productHeader == null) {
                break missingId;
            }

            id = ResourceIds.quiz_question_product_subheader;
            final TextView productSubheader = ViewBindings.findChildViewById(rootView, id);
            if (productSubheader == null) {
                break missingId;
            }

            id = ResourceIds.quiz_question_promotion_badge;
            final PromotionBadgeView promotionBadge = ViewBindings.findChildViewById(rootView, id);
            if (promotionBadge == null) {
                break missingId;
            }

            id = ResourceIds.quiz_question_subheader;
            final TextView questionSubheader = ViewBindings.findChildViewById(rootView, id);
            if (questionSubheader == null) {
                break missingId;
            }

            id = ResourceIds.quiz_question_trapeze_badge;
            final ImageView trapezeBadge = ViewBindings.findChildViewById(rootView, id);
            if (trapezeBadge == null) {
                break missingId;
            }

            id = ResourceIds.quiz_question_trapeze_badge_text;
            final TextView trapezeBadgeText = ViewBindings.findChildViewById(rootView, id);
            if (trapezeBadgeText == null) {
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

            // trapeze_guideline is the nineteenth and last lookup, so getting past it means every
            // required view exists.
            id = ResourceIds.trapeze_guideline;
            final Guideline trapezeGuideline = ViewBindings.findChildViewById(rootView, id);
            if (trapezeGuideline == null) {
                break missingId;
            }

            // Arguments are listed in constructor order, which begins with the helpers and
            // amountLabel, not in field declaration order.
            return new QuizCouponBinding((ConstraintLayout) rootView, barrierHeader, endGuideline,
                    middleHorizontalGuideline, productCardBottomGuideline, productCardTopGuideline,
                    amountLabel, questionBackground, questionHeader, questionImage, productBackground,
                    productHeader, productSubheader, promotionBadge, questionSubheader, trapezeBadge,
                    trapezeBadgeText, startGuideline, topGuideline, trapezeGuideline);
        }
        // id holds the last id tried, which is the one that failed, and getResourceName resolves
        // it against rootView's resources.
        final String missingId = rootView.getResources().getResourceName(id);
        // This path always throws, so bind never returns a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
