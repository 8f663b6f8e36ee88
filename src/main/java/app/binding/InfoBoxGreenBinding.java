/*
 * Binds R.layout.view_info_box_green: a LinearLayout root with one required text view. inflate
 * creates the tree and always finishes through bind. bind returns the root, the same root again as
 * container, and the info box text, or throws when the text view is absent.
 */
package app.binding;

import com.fendedex.delikatesycentrum.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InfoBoxGreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView infoBoxText;

  private InfoBoxGreenBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout container, @NonNull final TextView infoBoxText) {
    this.rootView = rootView;
    this.container = container;
    this.infoBoxText = infoBoxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, a null parent fails at addView, so callers attaching must supply
   * one.
   */
  @NonNull
  public static InfoBoxGreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.view_info_box_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBoxGreenBinding bind(@NonNull final View rootView) {
    final LinearLayout container;
    final TextView infoBoxText;
    // The root is cast before the text lookup. A non-LinearLayout root fails with
    // ClassCastException ahead of any missing-view error.
    container = (LinearLayout) rootView;

    // One lookup needs no labeled block, so the id is assigned once and declared final.
    final int id;
    id = ResourceIds.info_box_text;
    infoBoxText = ViewBindings.findChildViewById(rootView, id);
    // A missing info_box_text view ends bind with NullPointerException naming that resource. No
    // binding is created.
    if (infoBoxText == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // container and the root argument are the same LinearLayout object.
    return new InfoBoxGreenBinding((LinearLayout) rootView, container, infoBoxText);
  }
}
