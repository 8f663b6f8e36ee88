/*
 * Wraps the inflated rewards-history layout and keeps typed references to its list, refresh button
 * and egg title, so callers need no findViewById calls of their own. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up each child by id in a fixed order and
 * creates the instance through the private constructor. getRoot hands back the FrameLayout that
 * callers put on screen. A missing child, or a root that is not a FrameLayout, makes bind throw
 * rather than return a partly filled binding.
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
 * Binding for R.layout.fragment_easter_lp_tab_rewards_history_with_data: a FrameLayout root holding recycler, refreshButton, easterLpTabRewardsHistoryEggTitle.
 */
public final class EasterLpTabRewardsHistoryWithDataBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.Button refreshButton;

  @NonNull
  public final android.widget.TextView easterLpTabRewardsHistoryEggTitle;

  private EasterLpTabRewardsHistoryWithDataBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView recycler, @NonNull android.widget.Button refreshButton, @NonNull android.widget.TextView easterLpTabRewardsHistoryEggTitle) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refreshButton = refreshButton;
    this.easterLpTabRewardsHistoryEggTitle = easterLpTabRewardsHistoryEggTitle;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasterLpTabRewardsHistoryWithDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams from the root's layout_ attributes, so
    // the root gets its layout params only when a container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasterLpTabRewardsHistoryWithDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed so the inflater can create LayoutParams that suit it, but attachment is
    // always done by hand below. When attachToParent is true, parent must not be null, or addView
    // fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_easter_lp_tab_rewards_history_with_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasterLpTabRewardsHistoryWithDataBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break the exception names the first view that
    // was missing. For example, if recycler is found but refreshButton is not, the message names
    // refreshButton, and the title is never looked up.
    missingId: {
      id = R.id.recycler;
      // If a view with this id exists but is not a RecyclerView, the generic result fails its
      // implicit cast here with a ClassCastException instead of returning null.
      androidx.recyclerview.widget.RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      android.widget.Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.easterLpTabRewardsHistoryEggTitle;
      android.widget.TextView easterLpTabRewardsHistoryEggTitle = ViewBindings.findChildViewById(rootView, id);
      if (easterLpTabRewardsHistoryEggTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type throws a
      // ClassCastException even when all three children were found.
      return new EasterLpTabRewardsHistoryWithDataBinding((android.widget.FrameLayout) rootView, recycler, refreshButton, easterLpTabRewardsHistoryEggTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
