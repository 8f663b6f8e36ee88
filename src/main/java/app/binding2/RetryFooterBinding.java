/*
 * Binds a layout with a progress bar and an error card holding a header, a description and a
 * button. It is the only class in this package that can inflate its own layout. inflate builds the
 * view tree and then delegates to bind, which finds the five children by id in order and throws
 * with the first missing id's name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;

public final class RetryFooterBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final CardView errorCard;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final TextView errorHeader;

  @NonNull
  public final ProgressBar progress;

  private RetryFooterBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull CardView errorCard, @NonNull TextView errorDescription,
      @NonNull TextView errorHeader, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.button = button;
    this.errorCard = errorCard;
    this.errorDescription = errorDescription;
    this.errorHeader = errorHeader;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with attachToRoot false and then adding the view by hand keeps root pointing at the
   * inflated view. Passing true to inflate would return the parent instead, and binding the parent
   * would search the wrong subtree. The parent still supplies layout params in both cases.
   */
  @NonNull
  public static RetryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shopping_retry_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the view is already in parent before the lookups run, so a
    // failing bind throws with the view still attached.
    return bind(root);
  }

  @NonNull
  public static RetryFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      Button button = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The card is found by this id, which differs from the field name errorCard.
      id = R.id.error;
      CardView errorCard = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorCard == null) {
        break missingId;
      }

      id = R.id.errorDescription;
      TextView errorDescription = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.errorHeader;
      TextView errorHeader = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorHeader == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new RetryFooterBinding((ConstraintLayout) rootView, button, errorCard,
          errorDescription, errorHeader, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
