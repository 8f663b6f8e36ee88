/*
 * Binds a refresh prompt: a custom button and a title text under a ConstraintLayout root, which
 * also serves as the content layout. bind checks the button first and the title second, throwing
 * with the name of the first absent id.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.custom_views.scratch.ChocolateButtonWithGradientTextView;

public final class RefreshBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChocolateButtonWithGradientTextView refresh;

  /**
   * The root itself, assigned in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView title;

  private RefreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChocolateButtonWithGradientTextView refresh,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.contentLayout = contentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.refresh;
      ChocolateButtonWithGradientTextView refresh =
          androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // This id is read from a different package than the refresh id. A missing title still makes
      // bind throw, after the refresh button has been found.
      id = com.appsflyer.R.id.title;
      TextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RefreshBinding((ConstraintLayout) rootView, refresh, contentLayout, title);
    }
    // Only reached after a break; id then names whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
