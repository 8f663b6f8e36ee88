/*
 * Wraps a FrameLayout that holds a single gold bar ImageView. inflate builds
 * item_gold_bar_award_image and passes it to bind, which returns the binding or throws when
 * gold_bar_image is missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class GoldBarAwardImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView goldBarImage;

  private GoldBarAwardImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView goldBarImage) {
    this.rootView = rootView;
    this.goldBarImage = goldBarImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldBarAwardImageBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup in the block, a break here can only report gold_bar_image.
    missingId: {
      id = R.id.gold_bar_image;
      ImageView goldBarImage = ViewBindings.findChildViewById(rootView, id);
      if (goldBarImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new GoldBarAwardImageBinding((FrameLayout) rootView, goldBarImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GoldBarAwardImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the parent's layout params apply even when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_gold_bar_award_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
