/*
 * Binds the six children of a ConstraintLayout-rooted layout: three TextViews (close, description,
 * header), an ImageView and two Buttons (refresh, skip). bind fetches them in that order and
 * builds the binding only when all are present. Otherwise it throws a NullPointerException
 * carrying the name of the first missing id.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class ErrorMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button refresh;

  @NonNull
  public final Button skip;

  /**
   * Reached only through bind, so every argument has already been checked non-null.
   */
  private ErrorMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView close,
      @NonNull TextView description, @NonNull TextView header, @NonNull ImageView image,
      @NonNull Button refresh, @NonNull Button skip) {
    this.rootView = rootView;
    this.close = close;
    this.description = description;
    this.header = header;
    this.image = image;
    this.refresh = refresh;
    this.skip = skip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Unlike the other ids here, this one is read from another package; lookup compares only the
      // integer, so it must equal the id the layout gave the image.
      id = com.appsflyer.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.refresh;
      Button refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.skip;
      Button skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ErrorMessageBinding((ConstraintLayout) rootView, close, description, header, image,
          refresh, skip);
    }
    // id still holds the last value assigned. So if close through image are found but refresh is
    // not, the message names refresh's id and skip is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
