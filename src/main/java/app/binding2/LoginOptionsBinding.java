/*
 * Wraps a ConstraintLayout with typed references to a continue-as-guest button, a description
 * text, an expanded button and a tabs view. bind finds those four by id in order and throws with
 * the name of the first missing id. contentLayout is not looked up; it is the root itself, so the
 * binding holds the root under two names.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class LoginOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueAsGuestButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button expandedButton;

  /**
   * Same object as rootView; it comes from casting the root in bind, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed only as View, so any widget with the tabs id satisfies the lookup.
   */
  @NonNull
  public final View tabsView;

  private LoginOptionsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Button continueAsGuestButton, @NonNull final TextView descriptionText,
      @NonNull final Button expandedButton, @NonNull final ConstraintLayout contentLayout,
      @NonNull final View tabsView) {
    this.rootView = rootView;
    this.continueAsGuestButton = continueAsGuestButton;
    this.descriptionText = descriptionText;
    this.expandedButton = expandedButton;
    this.contentLayout = contentLayout;
    this.tabsView = tabsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOptionsBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is continueAsGuest, description, expanded, then tabs. The root cast sits between
    // the third and fourth lookups, so a root of the wrong type throws ClassCastException before
    // tabs is checked.
    missingId: {
      id = R.id.continueAsGuest;
      Button continueAsGuestButton = ViewBindings.findChildViewById(rootView, id);
      if (continueAsGuestButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.expanded;
      Button expandedButton = ViewBindings.findChildViewById(rootView, id);
      if (expandedButton == null) {
        break missingId;
      }

      // A cast of a non-null root cannot yield null, so, unlike the lookups, it needs no break
      // check.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tabs;
      View tabsView = ViewBindings.findChildViewById(rootView, id);
      if (tabsView == null) {
        break missingId;
      }

      return new LoginOptionsBinding((ConstraintLayout) rootView, continueAsGuestButton,
          descriptionText, expandedButton, contentLayout, tabsView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
