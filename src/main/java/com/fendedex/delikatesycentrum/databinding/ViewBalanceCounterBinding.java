/*
 * Wraps the balance counter layout, whose binding holds only the root FrameLayout and no child
 * references. inflate creates the tree and calls bind, which checks the root for null and casts
 * it. Callers reach any inner views through getRoot().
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
 * Binding for R.layout.view_balance_counter: the root view alone.
 */
public final class ViewBalanceCounterBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  private ViewBalanceCounterBinding(@NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBalanceCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, so the root has no LayoutParams until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBalanceCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment happens only in the branch below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_balance_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBalanceCounterBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only guard on the argument; the other bindings
    // would fail on a null root only when they first use it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any FrameLayout root is accepted, since no ids are required; a root of another type throws a
    // ClassCastException.
    return new ViewBalanceCounterBinding((android.widget.FrameLayout) rootView);
  }
}
