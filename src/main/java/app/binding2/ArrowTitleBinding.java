/*
 * Holds a ConstraintLayout root and two TextView children, rightArrow and title, located once in
 * bind. The title ID comes from an R class in another package, so the layout's title view must
 * carry that package's ID.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ArrowTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rightArrow;

  @NonNull
  public final TextView title;

  private ArrowTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView rightArrow,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.rightArrow = rightArrow;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrowTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null leaves the block with id still set. A missing
    // rightArrow is therefore reported even when title is missing too.
    missingId: {
      id = R.id.rightArrow;
      TextView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ArrowTitleBinding((ConstraintLayout) rootView, rightArrow, title);
    }
    // getResourceName gives the ID in package:type/entry form, so the message carries the full
    // resource name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
