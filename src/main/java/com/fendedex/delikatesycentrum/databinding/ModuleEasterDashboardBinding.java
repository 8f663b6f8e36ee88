/*
 * Wraps the dashboard layout and exposes its list and progress bar as typed fields. inflate builds
 * the tree and hands its root to bind. bind finds recyclerView, then progressBar, and creates the
 * binding only when both exist. getRoot returns the FrameLayout root for display.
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
 * Binding for R.layout.module_easter_dashboard: a FrameLayout root holding recyclerView, progressBar.
 */
public final class ModuleEasterDashboardBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  private ModuleEasterDashboardBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.ProgressBar progressBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEasterDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its root has no LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEasterDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach; attaching happens only in the branch below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_easter_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEasterDashboardBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception below names recyclerView if it is
    // missing, and progressBar only when recyclerView was found.
    missingId: {
      id = R.id.recyclerView;
      // A view with this id that is not a RecyclerView causes a ClassCastException on assignment
      // rather than a null result.
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type makes the cast throw.
      return new ModuleEasterDashboardBinding((android.widget.FrameLayout) rootView, recyclerView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
