/*
 * View binding for the fragment_easter_lp_tab_event_rules layout: bind looks up accountButton,
 * rulesButton and dashboardButton by id and keeps them with the FrameLayout root. The lookups run
 * in that order and the first missing one ends bind with an exception naming its id, so no binding
 * exists with an unset field.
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
 * Binding for R.layout.fragment_easter_lp_tab_event_rules: a FrameLayout root holding accountButton, rulesButton, dashboardButton.
 */
public final class EasterLpTabEventRulesBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView accountButton;

  @NonNull
  public final android.widget.Button rulesButton;

  @NonNull
  public final android.widget.Button dashboardButton;

  private EasterLpTabEventRulesBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView accountButton, @NonNull android.widget.Button rulesButton, @NonNull android.widget.Button dashboardButton) {
    this.rootView = rootView;
    this.accountButton = accountButton;
    this.rulesButton = rulesButton;
    this.dashboardButton = dashboardButton;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasterLpTabEventRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasterLpTabEventRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation keeps the returned view the layout root for bind; inflating attached
    // would return the parent instead. The parent receives the root afterwards when attachToParent
    // is set.
    View root = inflater.inflate(R.layout.fragment_easter_lp_tab_event_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasterLpTabEventRulesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accountButton;
      // accountButton is taken as a TextView while the other two are Buttons; each result is cast
      // to its field's type, so a view of an unrelated type under that id fails with
      // ClassCastException.
      android.widget.TextView accountButton = ViewBindings.findChildViewById(rootView, id);
      if (accountButton == null) {
        break missingId;
      }

      id = R.id.rulesButton;
      android.widget.Button rulesButton = ViewBindings.findChildViewById(rootView, id);
      if (rulesButton == null) {
        break missingId;
      }

      id = R.id.dashboardButton;
      android.widget.Button dashboardButton = ViewBindings.findChildViewById(rootView, id);
      if (dashboardButton == null) {
        break missingId;
      }

      return new EasterLpTabEventRulesBinding((android.widget.FrameLayout) rootView, accountButton, rulesButton, dashboardButton);
    }
    // For example, with accountButton and rulesButton found but dashboardButton absent, id is
    // R.id.dashboardButton here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
