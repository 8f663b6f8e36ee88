/*
 * Wraps an inflated award-regulations card so callers reach its two text views through fields.
 * bind checks each required child and either builds the wrapper or throws, naming the first id it
 * could not find.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class AwardRegulationsCardBinding implements ViewBinding {
  private final CardView rootCard;

  public final TextView regulationsAction;

  /**
   * This is the same object as rootCard, because bind passes the root view cast to CardView for
   * both.
   */
  public final CardView rootCardView;

  public final TextView regulationsTitle;

  private AwardRegulationsCardBinding(@NonNull final CardView rootCard,
      @NonNull final TextView regulationsAction, @NonNull final CardView rootCardView,
      @NonNull final TextView regulationsTitle) {
    this.rootCard = rootCard;
    this.regulationsAction = regulationsAction;
    this.rootCardView = rootCardView;
    this.regulationsTitle = regulationsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static AwardRegulationsCardBinding bind(@NonNull final View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the code after the block reports that view.
    missingId: {
      id = R.id.regulationsAction;
      final TextView regulationsAction = ViewBindings.findChildViewById(rootView, id);
      if (regulationsAction == null) {
        break missingId;
      }

      // The cast runs before the title lookup, so a root that is not a CardView fails with
      // ClassCastException even when the title is missing.
      final CardView rootCardView = (CardView) rootView;

      id = R.id.regulationsTitle;
      final TextView regulationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (regulationsTitle == null) {
        break missingId;
      }

      return new AwardRegulationsCardBinding((CardView) rootView, regulationsAction, rootCardView,
          regulationsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
