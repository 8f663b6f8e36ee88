/*
 * Inflates or binds a ConstraintLayout layout with three text views, fetching each child once and
 * keeping it in a final field. inflate builds the view tree and hands it to bind, which looks up
 * the three IDs in order and throws with the name of the first one absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OmnibusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView priceUnitTextView;

  @NonNull
  public final TextView priceValueTextView;

  private OmnibusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView messageTextView,
      @NonNull TextView priceUnitTextView, @NonNull TextView priceValueTextView) {
    this.rootView = rootView;
    this.container = container;
    this.messageTextView = messageTextView;
    this.priceUnitTextView = priceUnitTextView;
    this.priceValueTextView = priceValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmnibusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater apply the layout's own layout
    // parameters for that parent without adding the view yet, and the addView below then attaches
    // it. When attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.view_omnibus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmnibusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.omnibus_message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.omnibus_price_unit_text_view;
      TextView priceUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitTextView == null) {
        break missingId;
      }

      id = R.id.omnibus_price_value_text_view;
      TextView priceValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceValueTextView == null) {
        break missingId;
      }

      // container is the root itself, not a looked-up child. It needs no null check, and it always
      // matches what getRoot() returns.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new OmnibusBinding((ConstraintLayout) rootView, container, messageTextView,
          priceUnitTextView, priceValueTextView);
    }
    // Reached only by a break, so id holds the last ID assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
