/*
 * Gives typed access to three text views of a badge layout whose root is a LinearLayout. It can
 * either inflate that layout itself or bind a view that already exists. inflate always inflates
 * detached and adds the root to parent only on request. Both paths end in bind, which looks up
 * each text id and stops at the first missing one with a NullPointerException naming it. bind also
 * exposes the root twice, through getRoot and as container.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpecialCouponBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView additionalInfoText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView valueText;

  private SpecialCouponBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView additionalInfoText, @NonNull TextView infoText,
      @NonNull LinearLayout container, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.additionalInfoText = additionalInfoText;
    this.infoText = infoText;
    this.container = container;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialCouponBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent, when one is given, to build the root's
    // layout params. It returns the inflated root itself rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.view_special_coupon_badge, parent, false);
    // parent is dereferenced only on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialCouponBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_special_coupon_badge_additional_info_text;
      TextView additionalInfoText = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoText == null) {
        break missingId;
      }

      id = R.id.view_special_coupon_badge_info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // container is the root itself, cast rather than looked up, so it cannot trigger the
      // missing-id path. A root that is not a LinearLayout throws ClassCastException here, before
      // valueText is searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.view_special_coupon_badge_value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new SpecialCouponBadgeBinding((LinearLayout) rootView, additionalInfoText, infoText,
          container, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
