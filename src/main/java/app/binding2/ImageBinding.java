/*
 * Wraps a layout with a ConstraintLayout root and one ImageView child. bind finds the child by id
 * and throws a NullPointerException naming that id if it is absent.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.appsflyer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView image;

  private ImageBinding(ConstraintLayout rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ImageBinding bind(View rootView) {
    int id;
    missingId: {
      // This id comes from the R class imported at the top, not the app's own. findChildViewById
      // compares integer ids, so the layout's image view must carry this same value.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ImageBinding((ConstraintLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
