/*
 * Wraps the scratch dashboard layout with a Material TabLayout, a RecyclerView, a text view and a
 * button, exposing each as a typed field. inflate creates the tree and calls bind. bind resolves
 * the four children in the order tabLayout, recyclerView, textView, button, and builds the binding
 * only if all are found. getRoot returns the FrameLayout root for placement.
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
 * Binding for R.layout.scratch_dashboard: a FrameLayout root holding tabLayout, recyclerView, textView, button.
 */
public final class ScratchDashboardBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.Button button;

  private ScratchDashboardBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.google.android.material.tabs.TabLayout tabLayout, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.TextView textView, @NonNull android.widget.Button button) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.button = button;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScratchDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the result detached, with no LayoutParams derived from its
    // XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScratchDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; the explicit addView below does, so attachToParent set to
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.scratch_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScratchDashboardBinding bind(@NonNull View rootView) {
    int id;
    // At each break, id holds the id of the view just tried. For example, if tabLayout and
    // recyclerView exist but textView does not, the message names textView and the button is never
    // checked.
    missingId: {
      id = R.id.tabLayout;
      // The view with this id must be a Material TabLayout; a view of another class throws a
      // ClassCastException on this assignment.
      com.google.android.material.tabs.TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      android.widget.TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.button;
      android.widget.Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast fixes the root type as FrameLayout; any other root throws even when all four
      // children were found.
      return new ScratchDashboardBinding((android.widget.FrameLayout) rootView, tabLayout, recyclerView, textView, button);
    }
    // Converts the failed numeric id into its package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
