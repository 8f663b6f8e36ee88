/*
 * Binds a small layout rooted in a FrameLayout with one TextView found by ResourceIds.header.
 * inflate builds it from R.layout.view_timer_header_tile and delegates to bind, which throws a
 * NullPointerException naming the header id if the TextView is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import app.ids.ResourceIds;

public final class TimerHeaderTileBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView header;

  private TimerHeaderTileBinding(FrameLayout rootView, TextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static TimerHeaderTileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_timer_header_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to FrameLayout only after the header is found, so a wrong root type surfaces
   * as ClassCastException rather than as the missing-view message.
   */
  public static TimerHeaderTileBinding bind(View rootView) {
    int id = ResourceIds.header;
    TextView header = ViewBindings.findChildViewById(rootView, id);
    if (header == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TimerHeaderTileBinding((FrameLayout) rootView, header);
  }
}
