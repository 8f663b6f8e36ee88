/*
 * Binds the details badge layout, R.layout.view_details_badge: a RelativeLayout root with one
 * required text view. inflate builds the tree and passes its root to bind. bind either returns a
 * binding with the root, the same root as container, and the badge text, or throws naming the
 * missing id.
 */
package app.binding;

import com.fendedex.delikatesycentrum.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailsBadgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView badgeText;

  private DetailsBadgeBinding(@NonNull final RelativeLayout rootView,
      @NonNull final RelativeLayout container, @NonNull final TextView badgeText) {
    this.rootView = rootView;
    this.container = container;
    this.badgeText = badgeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsBadgeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.view_details_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsBadgeBinding bind(@NonNull final View rootView) {
    final RelativeLayout container;
    final TextView badgeText;
    // The cast runs before the lookup. A root that is not a RelativeLayout fails with
    // ClassCastException even if the badge text is also missing.
    container = (RelativeLayout) rootView;

    // With a single required child there is nothing to break out of, so the id is assigned once
    // and can be final.
    final int id;
    id = ResourceIds.catcher_details_badge_text;
    badgeText = ViewBindings.findChildViewById(rootView, id);
    // An absent catcher_details_badge_text view is reported through NullPointerException carrying
    // its resource name. No binding is built in that case.
    if (badgeText == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast again here, giving the same RelativeLayout already held in container.
    return new DetailsBadgeBinding((RelativeLayout) rootView, container, badgeText);
  }
}
