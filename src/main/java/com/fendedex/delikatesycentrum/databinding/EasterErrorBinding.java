/*
 * View binding for the easter_error layout: bind finds the refreshButton child by id and keeps it
 * with the FrameLayout root, and inflate builds the tree before calling bind. If the button is
 * missing, bind throws NullPointerException naming its id.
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
 * Binding for R.layout.easter_error: a FrameLayout root holding refreshButton.
 */
public final class EasterErrorBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.Button refreshButton;

  private EasterErrorBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.Button refreshButton) {
    this.rootView = rootView;
    this.refreshButton = refreshButton;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasterErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasterErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated without attaching, since attaching would make inflate return the parent; the
    // root is added by hand afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.easter_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasterErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refreshButton;
      android.widget.Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      return new EasterErrorBinding((android.widget.FrameLayout) rootView, refreshButton);
    }
    // Turns the id into its resource name, in package:type/entry form, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
