/*
 * View binding for the easter_badge layout, which holds just its FrameLayout root: bind wraps that
 * root with no child lookups, and inflate builds the tree first.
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
 * Binding for R.layout.easter_badge: the root view alone.
 */
public final class EasterBadgeBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  private EasterBadgeBinding(@NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasterBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasterBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the layout root, not the parent, reaches bind; it is then added to the
    // parent only when attachToParent is set.
    View root = inflater.inflate(R.layout.easter_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasterBadgeBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only check; a root of another type fails at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new EasterBadgeBinding((android.widget.FrameLayout) rootView);
  }
}
