/*
 * Wraps the points counter layout, keeping typed references to its value text and label text.
 * inflate builds the tree and passes its root to bind. bind fetches pointsText and then
 * pointsLabel, and throws if either is missing. getRoot returns the FrameLayout root.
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
 * Binding for R.layout.points_counter: a FrameLayout root holding pointsText, pointsLabel.
 */
public final class PointsCounterBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView pointsText;

  @NonNull
  public final android.widget.TextView pointsLabel;

  private PointsCounterBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView pointsText, @NonNull android.widget.TextView pointsLabel) {
    this.rootView = rootView;
    this.pointsText = pointsText;
    this.pointsLabel = pointsLabel;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree without a parent; the caller must add getRoot() somewhere to show
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only to build suitable LayoutParams; adding the view happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.points_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsCounterBinding bind(@NonNull View rootView) {
    int id;
    // Because id is overwritten before each lookup, the thrown message names pointsText when it is
    // absent, and names pointsLabel only when pointsText was found.
    missingId: {
      id = R.id.pointsText;
      android.widget.TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.pointsLabel;
      android.widget.TextView pointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsLabel == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; a layout with another root type throws here.
      return new PointsCounterBinding((android.widget.FrameLayout) rootView, pointsText, pointsLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
