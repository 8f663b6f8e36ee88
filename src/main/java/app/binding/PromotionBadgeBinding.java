/*
 * Binds R.layout.view_promotion_badge: a ConstraintLayout with a top Guideline, an image and five
 * text views. inflate builds the tree and forwards the root to bind. bind checks each of the seven
 * children in a fixed order and stops at the first one missing. It either throws with that id's
 * resource name or returns a binding holding all of them.
 */
package app.binding;

import com.fendedex.delikatesycentrum.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.ids.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Five fields share the TextView type, so argument order in bind is the only thing keeping each
 * text tied to its own id.
 */
public final class PromotionBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView priceView;

  /**
   * The Guideline is looked up like any other view, so a layout without guideline_top fails in
   * bind.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView topTextView;

  /**
   * topGuideline comes second here, while among the fields it is declared after priceView. The
   * call in bind must follow this parameter order.
   */
  private PromotionBadgeBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Guideline topGuideline, @NonNull final TextView bottomText,
      @NonNull final TextView descriptionView, @NonNull final ImageView image,
      @NonNull final TextView priceView, @NonNull final TextView textView,
      @NonNull final TextView topTextView) {
    this.rootView = rootView;
    this.topGuideline = topGuideline;
    this.bottomText = bottomText;
    this.descriptionView = descriptionView;
    this.image = image;
    this.priceView = priceView;
    this.textView = textView;
    this.topTextView = topTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added through addView.
   */
  @NonNull
  public static PromotionBadgeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.view_promotion_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. The cast happens only in the return, after all seven
   * lookups.
   */
  @NonNull
  public static PromotionBadgeBinding bind(@NonNull final View rootView) {
    final Guideline topGuideline;
    final TextView bottomText;
    final TextView descriptionView;
    final ImageView image;
    final TextView priceView;
    final TextView textView;
    final TextView topTextView;
    // Holds the id of the lookup in progress, so a break leaves the first missing id for the
    // message.
    int id;
    missingId: {
      // The guideline is tried first, so a layout missing it is reported as guideline_top even if
      // later children are also absent.
      id = ResourceIds.guideline_top;
      topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Each lookup is cast to its variable's declared type. A view of the wrong class under one
      // of these ids raises ClassCastException instead of a missing-view error.
      id = ResourceIds.meat_promotion_badge_bottom_text_view;
      bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = ResourceIds.meat_promotion_badge_description_view;
      descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = ResourceIds.meat_promotion_badge_image;
      image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.meat_promotion_badge_price_view;
      priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = ResourceIds.meat_promotion_badge_text_view;
      textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This is the last lookup. Reaching past it means every required child was found.
      id = ResourceIds.meat_promotion_badge_top_text_view;
      topTextView = ViewBindings.findChildViewById(rootView, id);
      if (topTextView == null) {
        break missingId;
      }

      // Five TextView arguments are adjacent here. A swap would still compile and quietly put one
      // text where another belongs.
      return new PromotionBadgeBinding((ConstraintLayout) rootView, topGuideline, bottomText,
          descriptionView, image, priceView, textView, topTextView);
    }
    // getResourceName expands the stored id into its full resource name. If the id is unknown to
    // the resources, it throws NotFoundException instead.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
