/*
 * Binds a list row that holds a single cover image inside a FrameLayout root. If the image is not
 * found, bind throws an exception that names the image id.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class ListItemBulletinCoverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView coverImage;

  private ListItemBulletinCoverBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView coverImage) {
    this.rootView = rootView;
    this.coverImage = coverImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBulletinCoverBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is required, so a failed lookup can only report the cover image id.
    missingId: {
      id = R.id.list_item_bulletin_cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout, otherwise ClassCastException is
      // thrown.
      return new ListItemBulletinCoverBinding((FrameLayout) rootView, coverImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
