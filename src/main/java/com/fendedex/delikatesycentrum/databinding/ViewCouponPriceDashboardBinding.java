/*
 * Gives typed access to the logo ImageView and label TextView inside an inflated FrameLayout root.
 * The inflate overloads build the tree and pass its root to bind. bind is the only way to get an
 * instance, and it either finds both children or throws.
 */
package com.fendedex.delikatesycentrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fendedex.delikatesycentrum.R;

/**
 * Binding for R.layout.text_view_appvent_coupon_price_dashboard: a FrameLayout root holding logo, label.
 */
public final class ViewCouponPriceDashboardBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.ImageView logo;

  @NonNull
  public final android.widget.TextView label;

  /**
   * Only bind calls this, after both lookups succeeded, so the fields are never null.
   */
  private ViewCouponPriceDashboardBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView logo, @NonNull android.widget.TextView label) {
    this.rootView = rootView;
    this.logo = logo;
    this.label = label;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCouponPriceDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCouponPriceDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. Inflating with attach set would return the parent
    // instead of the new root that bind needs, so attaching happens below.
    View root = inflater.inflate(R.layout.text_view_appvent_coupon_price_dashboard, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCouponPriceDashboardBinding bind(@NonNull View rootView) {
    int id;
    // The first missing child breaks out of this block, leaving id on that view.
    missingId: {
      id = R.id.logo;
      android.widget.ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.label;
      android.widget.TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ViewCouponPriceDashboardBinding((android.widget.FrameLayout) rootView, logo, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
