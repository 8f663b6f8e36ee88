/*
 * Binds a card layout under a FrameLayout root: two TextViews, the header and an action text, plus
 * a FrameLayout child named container. Instances come only from bind, reached through either
 * inflate overload or called directly on an existing view. Every child they hold is non-null.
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
 * Binding for R.layout.view_regulations_card: a FrameLayout root holding pageHeader, actionText, container.
 */
public final class ViewRegulationsCardBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView pageHeader;

  @NonNull
  public final android.widget.TextView actionText;

  @NonNull
  public final android.widget.FrameLayout container;

  private ViewRegulationsCardBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView pageHeader, @NonNull android.widget.TextView actionText, @NonNull android.widget.FrameLayout container) {
    this.rootView = rootView;
    this.pageHeader = pageHeader;
    this.actionText = actionText;
    this.container = container;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegulationsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegulationsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach off gives correct layout params while still returning the
    // inflated root.
    View root = inflater.inflate(R.layout.view_regulations_card, parent, false);
    // Set true only with a non-null parent; addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegulationsCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run pageHeader, actionText, container; the first absent one stops the search and its
    // id is reported.
    missingId: {
      id = R.id.pageHeader;
      android.widget.TextView pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.actionText;
      android.widget.TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.container;
      // A view with this id that is not a FrameLayout throws ClassCastException on assignment.
      android.widget.FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ViewRegulationsCardBinding((android.widget.FrameLayout) rootView, pageHeader, actionText, container);
    }
    // Example: without actionText the message reads "Missing required view with ID:
    // <package>:id/actionText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
