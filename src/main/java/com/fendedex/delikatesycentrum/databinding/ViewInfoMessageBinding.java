/*
 * Holds the three TextViews of an info message (icon, title, message) under a FrameLayout root.
 * inflate creates the views and delegates to bind. bind finds each child by id and builds the
 * binding only when all are present; otherwise it throws with the missing view's resource name.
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
 * Binding for R.layout.view_info_message: a FrameLayout root holding iconInfo, title, message.
 */
public final class ViewInfoMessageBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView iconInfo;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView message;

  /**
   * Reached only from bind, with every view already found.
   */
  private ViewInfoMessageBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView iconInfo, @NonNull android.widget.TextView title, @NonNull android.widget.TextView message) {
    this.rootView = rootView;
    this.iconInfo = iconInfo;
    this.title = title;
    this.message = message;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached keeps the return value the inflated root; the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.view_info_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoMessageBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order iconInfo, title, message. If title and message are both absent, the
    // error names title, since the search stops at the first gap.
    missingId: {
      id = R.id.iconInfo;
      android.widget.TextView iconInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconInfo == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.message;
      android.widget.TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // If the root is not a FrameLayout this cast throws ClassCastException.
      return new ViewInfoMessageBinding((android.widget.FrameLayout) rootView, iconInfo, title, message);
    }
    // getResourceName gives the full form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
