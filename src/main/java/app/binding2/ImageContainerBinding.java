/*
 * Binds an ImageView and exposes the ConstraintLayout root under two fields, rootView and
 * container, which bind sets to the same object.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsflyer.R;

public final class ImageContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Not a child lookup: it is the root itself, so it is never missing and no id is checked for it.
   */
  @NonNull
  public final ConstraintLayout container;

  private ImageContainerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.image = image;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id constants in this file come from another package rather than the app's own;
      // matching uses the integer alone.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root view is also the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ImageContainerBinding((ConstraintLayout) rootView, image, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
