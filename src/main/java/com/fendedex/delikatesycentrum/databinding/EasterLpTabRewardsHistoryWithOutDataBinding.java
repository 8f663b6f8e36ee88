/*
 * Wraps the rewards-history layout used when there is no data, keeping typed references to its
 * join and refresh buttons. inflate creates the view tree and always ends in bind. bind checks
 * that both buttons exist before it calls the private constructor, and getRoot gives back the
 * FrameLayout root for display.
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
 * Binding for R.layout.fragment_easter_lp_tab_rewards_history_with_out_data: a FrameLayout root holding joinButton, refreshButton.
 */
public final class EasterLpTabRewardsHistoryWithOutDataBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.Button joinButton;

  @NonNull
  public final android.widget.Button refreshButton;

  private EasterLpTabRewardsHistoryWithOutDataBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.Button joinButton, @NonNull android.widget.Button refreshButton) {
    this.rootView = rootView;
    this.joinButton = joinButton;
    this.refreshButton = refreshButton;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasterLpTabRewardsHistoryWithOutDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasterLpTabRewardsHistoryWithOutDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the view; the addView
    // below does it only on request. Passing true for attachToParent with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_easter_lp_tab_rewards_history_with_out_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasterLpTabRewardsHistoryWithOutDataBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and id records which one failed. If both buttons are
    // absent, only joinButton is named, because the block is left at the first miss.
    missingId: {
      id = R.id.joinButton;
      android.widget.Button joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      android.widget.Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the root must be a FrameLayout, or the cast
      // throws.
      return new EasterLpTabRewardsHistoryWithOutDataBinding((android.widget.FrameLayout) rootView, joinButton, refreshButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
