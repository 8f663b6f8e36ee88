/*
 * Wraps a layout whose single required child is a YouTube player view under a ConstraintLayout
 * root. bind finds the player by id and throws a NullPointerException naming that id if it is
 * missing.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class VideoBinding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  public final YouTubePlayerView player;

  private VideoBinding(@NonNull final ConstraintLayout rootLayout,
      @NonNull final YouTubePlayerView player) {
    this.rootLayout = rootLayout;
    this.player = player;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VideoBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.viewVideo;
      // The player must be a descendant of rootView, because rootView itself is not matched.
      final YouTubePlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // The root cast happens only after the player is found, so a root of another type throws
      // ClassCastException here.
      return new VideoBinding((ConstraintLayout) rootView, player);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
