/*
 * Binds the video activity layout: a ConstraintLayout root that contains a YouTubePlayerView from
 * the android-youtube-player library. The one-argument inflate forwards to the three-argument form
 * with no parent. That form inflates activity_video and passes the root to bind, which finds the
 * player or throws naming its id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class VideoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YouTubePlayerView videoPlayer;

  private VideoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull YouTubePlayerView videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activityVideoPlayer;
      // The player view is only located here; starting or releasing playback is left to the
      // caller.
      YouTubePlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new VideoActivityBinding((ConstraintLayout) rootView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the root comes back unattached and without layout
    // params generated by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    // Passing parent with attachToParent false lets a non-null parent supply layout params while
    // the add stays under this method's control.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
