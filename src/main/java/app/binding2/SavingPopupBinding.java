/*
 * Binds a popup layout made of a background image, left and right arrow images, and a label and
 * value pair of text views. The one-argument inflate delegates with no parent and no attaching.
 * The three-argument inflate inflates window_popup, optionally adds the result to the parent and
 * then calls bind. bind looks the five children up in a fixed order, throws a NullPointerException
 * naming the first one missing, and wraps them with the root cast to ConstraintLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class SavingPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView savingLabel;

  @NonNull
  public final TextView savingValue;

  private SavingPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull ImageView leftArrow, @NonNull ImageView rightArrow, @NonNull TextView savingLabel,
      @NonNull TextView savingValue) {
    this.rootView = rootView;
    this.background = background;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.savingLabel = savingLabel;
    this.savingValue = savingValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not resolved against any container, and
    // attachToParent false keeps addView from being called on that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the popup's own root rather than the
    // parent; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.window_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.leftArrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.saving_label;
      TextView savingLabel = ViewBindings.findChildViewById(rootView, id);
      if (savingLabel == null) {
        break missingId;
      }

      id = R.id.saving_value;
      TextView savingValue = ViewBindings.findChildViewById(rootView, id);
      if (savingValue == null) {
        break missingId;
      }

      return new SavingPopupBinding((ConstraintLayout) rootView, background, leftArrow, rightArrow,
          savingLabel, savingValue);
    }
    // id holds whichever of the five lookups failed first, for example saving_label when the label
    // is absent, even if the value view is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
