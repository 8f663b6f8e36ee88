/*
 * Binds a ConstraintLayout root holding a text view and two images. bind looks up equal,
 * imageFirst and imageSecond below the root by id, in that order, and stops at the first one not
 * found. When all three are found it wraps them with the root. The or field is not looked up; it
 * is the root itself, cast again.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class EqualImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView equal;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ConstraintLayout or;

  private EqualImagesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView equal,
      @NonNull ImageView imageFirst, @NonNull ImageView imageSecond,
      @NonNull ConstraintLayout or) {
    this.rootView = rootView;
    this.equal = equal;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.or = or;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EqualImagesBinding bind(@NonNull View rootView) {
    // Look up each required child view; a missing one jumps to the error below.
    int id;
    // id is reassigned before each lookup, so after a break it names the first missing view. For
    // example, with equal present and imageFirst absent, the message names imageFirst and
    // imageSecond is never searched.
    missingId: {
      id = R.id.equal;
      TextView equal = ViewBindings.findChildViewById(rootView, id);
      if (equal == null) {
        break missingId;
      }

      id = R.id.imageFirst;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.imageSecond;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, and only after
      // all three children were found.
      ConstraintLayout or = (ConstraintLayout) rootView;

      return new EqualImagesBinding((ConstraintLayout) rootView, equal, imageFirst, imageSecond, or
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
