/*
 * View binding for the activate_coupon layout: inflate builds the view tree, then bind finds the
 * button and icon children by id and keeps them with the FrameLayout root. A missing child makes
 * bind throw, so a layout that loses one of these ids fails when the binding is made.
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
 * Binding for R.layout.activate_coupon: a FrameLayout root holding button, icon.
 */
public final class ActivateCouponBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView button;

  @NonNull
  public final android.widget.ImageView icon;

  private ActivateCouponBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView button, @NonNull android.widget.ImageView icon) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivateCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivateCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and adds the root by hand, since inflating with attach set would return
    // the parent rather than the layout root that bind needs; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activate_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivateCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view for
    // the message below.
    missingId: {
      id = R.id.button;
      android.widget.TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.icon;
      android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ActivateCouponBinding((android.widget.FrameLayout) rootView, button, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
