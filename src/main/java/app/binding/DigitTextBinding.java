/*
 * Binds R.layout.view_digit_text, a ConstraintLayout holding two text views and a divider. inflate
 * builds the tree and passes its root to bind. bind looks the three children up in a fixed order:
 * digit_text_view, digit_text_view_half, then divider. It stops at the first absent one and throws
 * with its resource name. Otherwise it returns a binding over the root.
 */
package app.binding;

import com.fendedex.delikatesycentrum.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, which checks every child before the private constructor runs.
 */
public final class DigitTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView digitText;

  @NonNull
  public final TextView digitTextHalf;

  /**
   * Typed as a plain View, so any view class under the divider id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  private DigitTextBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView digitText, @NonNull final TextView digitTextHalf,
      @NonNull final View divider) {
    this.rootView = rootView;
    this.digitText = digitText;
    this.digitTextHalf = digitTextHalf;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static DigitTextBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.view_digit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitTextBinding bind(@NonNull final View rootView) {
    final TextView digitText;
    final TextView digitTextHalf;
    final View divider;
    // Tracks the id being tried, so after a break the message names the first missing child.
    int id;
    missingId: {
      // The full text view is looked up before the half one. If both are absent, the error names
      // digit_text_view.
      id = ResourceIds.digit_text_view;
      digitText = ViewBindings.findChildViewById(rootView, id);
      if (digitText == null) {
        break missingId;
      }

      id = ResourceIds.digit_text_view_half;
      digitTextHalf = ViewBindings.findChildViewById(rootView, id);
      if (digitTextHalf == null) {
        break missingId;
      }

      id = ResourceIds.divider;
      divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all three lookups succeed. A root of
      // another type fails with ClassCastException at this point.
      return new DigitTextBinding((ConstraintLayout) rootView, digitText, digitTextHalf, divider);
    }
    // getResourceName turns the failing id into its package:type/entry form for the exception
    // text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
