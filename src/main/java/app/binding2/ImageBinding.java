package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.appsflyer.R;

import h2.a_2;
import h2.b_2;

/**
 * Binds a single ImageView under a ConstraintLayout root.
 */
public final class ImageBinding implements a_2 {
  private final ConstraintLayout rootView;

  public final ImageView image;

  private ImageBinding(ConstraintLayout rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public ConstraintLayout b() {
    return rootView;
  }

  public static ImageBinding bind(View rootView) {
    int id;
    missingId: {
      // R here is com.appsflyer.R from the imports, so image is that class's id, not the app's.
      id = R.id.image;
      ImageView image = b_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ImageBinding((ConstraintLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
