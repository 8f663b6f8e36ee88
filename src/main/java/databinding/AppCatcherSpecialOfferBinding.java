/*
 * Binds the views of the app_catcher_special_offer layout. inflate builds the view tree, and bind
 * finds four required children by id. bind then either returns a binding holding them with the
 * FrameLayout root, or throws naming the first child it could not find. The fields are final, so
 * one binding keeps referring to the same views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fendedex.delikatesycentrum.R;

/**
 * Binding for R.layout.app_catcher_special_offer: a FrameLayout root holding timerView, offerGroup, badgeView, catcherOfferImage.
 */
public final class AppCatcherSpecialOfferBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView timerView;

  @NonNull
  public final android.widget.FrameLayout offerGroup;

  @NonNull
  public final android.view.View badgeView;

  @NonNull
  public final android.widget.ImageView catcherOfferImage;

  /**
   * Only bind calls this, after every child has been found, so no field is null.
   */
  private AppCatcherSpecialOfferBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView timerView, @NonNull android.widget.FrameLayout offerGroup, @NonNull android.view.View badgeView, @NonNull android.widget.ImageView catcherOfferImage) {
    this.rootView = rootView;
    this.timerView = timerView;
    this.offerGroup = offerGroup;
    this.badgeView = badgeView;
    this.catcherOfferImage = catcherOfferImage;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCatcherSpecialOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without a parent's layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCatcherSpecialOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, then adds the root itself. A
    // null parent with attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.app_catcher_special_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCatcherSpecialOfferBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the view that was missing.
    // Children are checked in this order, so only the first gap is reported.
    missingId: {
      id = R.id.timerView;
      android.widget.TextView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.offerGroup;
      android.widget.FrameLayout offerGroup = ViewBindings.findChildViewById(rootView, id);
      if (offerGroup == null) {
        break missingId;
      }

      id = R.id.badgeView;
      android.view.View badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.catcherOfferImage;
      android.widget.ImageView catcherOfferImage = ViewBindings.findChildViewById(rootView, id);
      if (catcherOfferImage == null) {
        break missingId;
      }

      // The cast needs rootView to be a FrameLayout, otherwise it throws ClassCastException.
      return new AppCatcherSpecialOfferBinding((android.widget.FrameLayout) rootView, timerView, offerGroup, badgeView, catcherOfferImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
