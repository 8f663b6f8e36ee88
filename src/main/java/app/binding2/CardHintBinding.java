/*
 * Gives typed access to a card hint layout inside a ConstraintLayout root: a guideline, a
 * background view, and text views for the header and description. bind looks up the four children
 * in the order the fields are declared. It either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class CardHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Typed only as View, so callers get no widget-specific methods for the background and any
   * widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View cardHintBackground;

  @NonNull
  public final TextView cardHintDescription;

  @NonNull
  public final TextView cardHintHeader;

  private CardHintBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Guideline guideline, @NonNull final View cardHintBackground,
      @NonNull final TextView cardHintDescription, @NonNull final TextView cardHintHeader) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.cardHintBackground = cardHintBackground;
    this.cardHintDescription = cardHintDescription;
    this.cardHintHeader = cardHintHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHintBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run guideline, background, description, header. If both text views are absent, the
    // error names only viewCardHintDescription, because the block stops at the first null.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.viewCardHintBackground;
      View cardHintBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardHintBackground == null) {
        break missingId;
      }

      id = R.id.viewCardHintDescription;
      TextView cardHintDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardHintDescription == null) {
        break missingId;
      }

      id = R.id.viewCardHintHeader;
      TextView cardHintHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHintHeader == null) {
        break missingId;
      }

      // The root itself is cast rather than found by id, so a root of another type fails here with
      // ClassCastException.
      return new CardHintBinding((ConstraintLayout) rootView, guideline, cardHintBackground, cardHintDescription, cardHintHeader);
    }
    // getResourceName turns the id left by the failed step into its full resource name for the
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
