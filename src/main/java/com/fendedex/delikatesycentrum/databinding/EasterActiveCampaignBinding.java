/*
 * View binding for the easter_active_campaign layout: bind looks up the recyclerView and
 * pointsCounterView children by id and stores them, as public final fields, beside the FrameLayout
 * root. Both inflate overloads end in bind, so every instance has both children set; a layout
 * missing either id makes creation throw.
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
 * Binding for R.layout.easter_active_campaign: a FrameLayout root holding recyclerView, pointsCounterView.
 */
public final class EasterActiveCampaignBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView pointsCounterView;

  private EasterActiveCampaignBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.TextView pointsCounterView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.pointsCounterView = pointsCounterView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasterActiveCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasterActiveCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here because inflate would then return the parent, not the layout
    // root; the root is added to the parent by hand instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.easter_active_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasterActiveCampaignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.pointsCounterView;
      android.widget.TextView pointsCounterView = ViewBindings.findChildViewById(rootView, id);
      if (pointsCounterView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type throws
      // ClassCastException here.
      return new EasterActiveCampaignBinding((android.widget.FrameLayout) rootView, recyclerView, pointsCounterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
