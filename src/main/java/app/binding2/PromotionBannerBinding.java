/*
 * Binds a promotion banner whose ConstraintLayout root holds a barrier, a header text, an icon
 * button and a shapeable image. bind finds the four children by id in that fixed order and keeps
 * the id being tried in id. The first missing child is then reported by resource name in a
 * NullPointerException. When all are found, bind casts the root and returns a binding holding the
 * five views.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvarel.sdk.R;

public final class PromotionBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView modulePromotionBannerHeader;

  @NonNull
  public final Button modulePromotionBannerIcon;

  @NonNull
  public final ShapeableImageView modulePromotionBannerImage;

  private PromotionBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView modulePromotionBannerHeader, @NonNull Button modulePromotionBannerIcon,
      @NonNull ShapeableImageView modulePromotionBannerImage) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.modulePromotionBannerHeader = modulePromotionBannerHeader;
    this.modulePromotionBannerIcon = modulePromotionBannerIcon;
    this.modulePromotionBannerImage = modulePromotionBannerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionBannerBinding bind(@NonNull View rootView) {
    // Look up each required child view; a missing one jumps to the error below.
    int id;
    missingId: {
      // Unqualified R here is the imported com.melvarel.sdk R class, so the barrier id comes from
      // it. The other three ids are qualified with the app's own R class. Lookups match on the
      // integer value only.
      id = R.id.barrier;
      // The lookup result is typed by its assignment target, so a child that has this id but
      // another class fails here with ClassCastException.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.modulePromotionBannerHeader;
      TextView modulePromotionBannerHeader = ViewBindings.findChildViewById(rootView, id);
      if (modulePromotionBannerHeader == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.modulePromotionBannerIcon;
      Button modulePromotionBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (modulePromotionBannerIcon == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.modulePromotionBannerImage;
      ShapeableImageView modulePromotionBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (modulePromotionBannerImage == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-id error.
      return new PromotionBannerBinding((ConstraintLayout) rootView, barrier,
          modulePromotionBannerHeader, modulePromotionBannerIcon, modulePromotionBannerImage);
    }
    // getResourceName turns the stored integer id back into its package:type/name form for the
    // message. This line is reached only through a break, after id has been assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
