/*
 * Finds an icon image and a title text under a ConstraintLayout root. bind looks up the icon
 * first, so when both are missing the exception names the icon's resource.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.appsflyer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconTitleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView icon;

  public final TextView titleText;

  private IconTitleBinding(ConstraintLayout rootView, ImageView icon,
      TextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IconTitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new IconTitleBinding((ConstraintLayout) rootView, icon, titleText);
    }
    // getResourceName turns the failing ID into its full "package:type/entry" name, which becomes
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
