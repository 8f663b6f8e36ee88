/*
 * Binds R.layout.view_omnibus: a ConstraintLayout with a message text, a price unit text and a
 * price value text. inflate builds the layout and hands the root to bind. bind looks up the three
 * texts in that order and takes container from the root itself. It then returns the binding, or
 * throws with the first missing id.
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

public final class OmnibusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView priceUnitText;

  @NonNull
  public final TextView priceValueText;

  /**
   * Parameter order differs from field order, with container last. The call in bind follows this
   * list, and the three TextView parameters can be swapped without a compile error.
   */
  private OmnibusBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView messageText, @NonNull final TextView priceUnitText,
      @NonNull final TextView priceValueText, @NonNull final ConstraintLayout container) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.priceUnitText = priceUnitText;
    this.priceValueText = priceValueText;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static OmnibusBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.view_omnibus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmnibusBinding bind(@NonNull final View rootView) {
    final TextView messageText;
    final TextView priceUnitText;
    final TextView priceValueText;
    final ConstraintLayout container;
    int id;
    missingId: {
      // Lookup order is message, then unit, then value. The first absent id is the one carried in
      // the exception.
      id = ResourceIds.omnibus_message_text_view;
      messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ResourceIds.omnibus_price_unit_text_view;
      priceUnitText = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitText == null) {
        break missingId;
      }

      id = ResourceIds.omnibus_price_value_text_view;
      priceValueText = ViewBindings.findChildViewById(rootView, id);
      if (priceValueText == null) {
        break missingId;
      }

      // container is not looked up by id. It is the root cast to ConstraintLayout, so a root of
      // another type fails here only after all three texts are found.
      container = (ConstraintLayout) rootView;

      // The root is cast a second time for the first argument, giving the same object as
      // container.
      return new OmnibusBinding((ConstraintLayout) rootView, messageText, priceUnitText,
          priceValueText, container);
    }
    // Reached only through a break. id then holds the failing lookup's id, which getResourceName
    // turns into readable text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
