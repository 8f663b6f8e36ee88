/*
 * Holds the duration and info text views of a layout rooted in a LinearLayout. bind finds duration
 * first, then info, and throws a NullPointerException naming the first id it cannot find. With
 * both present it casts the root to LinearLayout, which throws ClassCastException for any other
 * root type.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuadaToStatuteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView info;

  private QuadaToStatuteBinding(@NonNull LinearLayout rootView, @NonNull TextView duration,
      @NonNull TextView info) {
    this.rootView = rootView;
    this.duration = duration;
    this.info = info;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadaToStatuteBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so the throw below can report which one failed.
    int id;
    missingId: {
      id = R.id.item_point_campaign_statute_duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.item_point_campaign_statute_info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      return new QuadaToStatuteBinding((LinearLayout) rootView, duration, info);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
