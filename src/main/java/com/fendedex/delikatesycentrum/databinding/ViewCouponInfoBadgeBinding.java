/*
 * Wraps the coupon info badge layout and exposes its label text view. inflate creates the tree and
 * hands the root to bind, which requires the label to exist before it builds the binding. getRoot
 * returns the FrameLayout root that holds the label.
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
 * Binding for R.layout.view_coupon_info_badge: a FrameLayout root holding label.
 */
public final class ViewCouponInfoBadgeBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView label;

  private ViewCouponInfoBadgeBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCouponInfoBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the badge stays detached until the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCouponInfoBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach; the branch below attaches when asked and needs a
    // non-null parent to do so.
    View root = inflater.inflate(R.layout.view_coupon_info_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCouponInfoBadgeBinding bind(@NonNull View rootView) {
    int id;
    // If label is missing, control leaves the block and the exception names R.id.label, since it
    // is the only id tried.
    missingId: {
      id = R.id.label;
      // A view with this id of a class other than TextView throws a ClassCastException on
      // assignment rather than returning null.
      android.widget.TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout, or the cast throws.
      return new ViewCouponInfoBadgeBinding((android.widget.FrameLayout) rootView, label);
    }
    // getResourceName turns the missing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
