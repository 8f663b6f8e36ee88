/*
 * Wraps the module layout with a title, reset button, empty and error views and a list, giving
 * callers typed handles to each. inflate creates the tree and delegates to bind. bind fetches the
 * five children in the order title, resetButton, emptyView, errorView, list, and throws at the
 * first one it cannot find. getRoot exposes the FrameLayout root so the whole layout can be shown
 * or attached.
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
 * Binding for R.layout.module_appvent: a FrameLayout root holding title, resetButton, emptyView, errorView, list.
 */
public final class ModuleAppventBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.Button resetButton;

  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final android.view.View errorView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  private ModuleAppventBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView title, @NonNull android.widget.Button resetButton, @NonNull android.view.View emptyView, @NonNull android.view.View errorView, @NonNull androidx.recyclerview.widget.RecyclerView list) {
    this.rootView = rootView;
    this.title = title;
    this.resetButton = resetButton;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.list = list;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAppventBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree; the root's layout_ attributes only take effect once a parent
    // applies LayoutParams to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAppventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the branch below instead of the inflater, so that bind always receives
    // the inflated layout root. Passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.module_appvent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAppventBinding bind(@NonNull View rootView) {
    int id;
    // Exiting the labeled block skips the return and falls through to the throw. id then names the
    // lookup that failed, for example R.id.emptyView when title and resetButton were found.
    missingId: {
      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.resetButton;
      android.widget.Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // emptyView and errorView are typed as plain View, so any view class with these ids
      // satisfies the lookup, while title, resetButton and list must match their declared classes
      // or fail the implicit cast.
      android.view.View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorView;
      android.view.View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.list;
      androidx.recyclerview.widget.RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // All five references are non-null here; the cast ties the binding to a FrameLayout root and
      // throws for any other root type.
      return new ModuleAppventBinding((android.widget.FrameLayout) rootView, title, resetButton, emptyView, errorView, list);
    }
    // The numeric id from the failed step is turned into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
