/*
 * View binding for the easter_dashboard_header layout: bind finds headerText, description and
 * shopButton by id, in that order, and keeps them with the FrameLayout root. inflate builds the
 * tree and hands it to bind, so both paths stop with an exception when any of the three children
 * is missing.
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
 * Binding for R.layout.easter_dashboard_header: a FrameLayout root holding headerText, description, shopButton.
 */
public final class EasterDashboardHeaderBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView headerText;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.Button shopButton;

  private EasterDashboardHeaderBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView headerText, @NonNull android.widget.TextView description, @NonNull android.widget.Button shopButton) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.description = description;
    this.shopButton = shopButton;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasterDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasterDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout root itself; inflating with
    // attach would return the parent. The parent gets it afterwards, only when attachToParent is
    // set.
    View root = inflater.inflate(R.layout.easter_dashboard_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasterDashboardHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing child: with headerText present and description absent, id
    // still holds R.id.description at the break, the exception names that view, and shopButton is
    // never searched.
    missingId: {
      id = R.id.headerText;
      android.widget.TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.description;
      android.widget.TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.shopButton;
      android.widget.Button shopButton = ViewBindings.findChildViewById(rootView, id);
      if (shopButton == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a FrameLayout.
      return new EasterDashboardHeaderBinding((android.widget.FrameLayout) rootView, headerText, description, shopButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
