/*
 * Binds a scratch reward item whose root is a CardView with a description text and a value text.
 * bind finds both and returns them, or throws naming the first id that is missing.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class ScratchItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView valueText;

  private ScratchItemBinding(@NonNull CardView rootView, @NonNull TextView descriptionText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScratchItemBinding bind(@NonNull View rootView) {
    int id;
    // If itemScratchDescription is missing, itemScratchValue is never looked up, so only the first
    // absence is reported.
    missingId: {
      id = R.id.itemScratchDescription;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.itemScratchValue;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException here.
      return new ScratchItemBinding((CardView) rootView, descriptionText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
