/*
 * Binds a ConstraintLayout card with four TextView children: title, subtitle and two action
 * buttons. bind finds them in that order and throws NullPointerException on the first one missing,
 * so at runtime each of the four is required. The root is kept both as rootView, returned by
 * getRoot, and as contentLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

/**
 * Binding of the scratch landing page's card box (item_scratch_v3_card_box): a title, an optional
 * subtitle and two optional action buttons. contentLayout and the root are the same object.
 */
public final class RegulationsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView actionChocolateButton;

  @NonNull
  public final TextView actionOutlinedButton;

  private RegulationsCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull TextView subtitle, @NonNull TextView actionChocolateButton,
      @NonNull TextView actionOutlinedButton) {
    this.rootView = rootView;
    // No id lookup backs contentLayout, so it can never be missing; it is the very root that bind
    // cast.
    this.contentLayout = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.actionChocolateButton = actionChocolateButton;
    this.actionOutlinedButton = actionOutlinedButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException with the resource name of the first id whose lookup gives null.
   */
  @NonNull
  public static RegulationsCardBinding bind(@NonNull View rootView) {
    // id holds whichever lookup ran last, so after a break it is the id of the view that was null.
    // With title present and subtitle absent, the message names subtitle.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.actionChocolateButton;
      TextView actionChocolateButton = ViewBindings.findChildViewById(rootView, id);
      if (actionChocolateButton == null) {
        break missingId;
      }

      id = R.id.actionOutlinedButton;
      TextView actionOutlinedButton = ViewBindings.findChildViewById(rootView, id);
      if (actionOutlinedButton == null) {
        break missingId;
      }

      // Reached only after all four lookups gave non-null views. The cast to ConstraintLayout is
      // made last, so a wrong root type shows up as ClassCastException only when every child was
      // found.
      return new RegulationsCardBinding((ConstraintLayout) rootView, title, subtitle,
          actionChocolateButton, actionOutlinedButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
