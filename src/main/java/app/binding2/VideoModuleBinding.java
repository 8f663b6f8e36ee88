/*
 * Binds a FrameLayout whose only required child is a ViewStub. bind finds the stub or throws
 * naming its id, and the binding keeps the stub without inflating it.
 */
package app.binding2;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoModuleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field holds the stub itself. Inflating it takes the stub out of the hierarchy, and the
   * field keeps pointing to the stub, not to the inflated content.
   */
  @NonNull
  public final ViewStub videoViewStub;

  private VideoModuleBinding(@NonNull FrameLayout rootView, @NonNull ViewStub videoViewStub) {
    this.rootView = rootView;
    this.videoViewStub = videoViewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoModuleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.moduleVideoView;
      // bind must run before the stub is inflated, because inflation removes the stub from the
      // tree and this lookup then no longer returns it.
      ViewStub videoViewStub = ViewBindings.findChildViewById(rootView, R.id.moduleVideoView);
      if (videoViewStub == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root that is not a FrameLayout throws
      // ClassCastException only once the stub has been found.
      return new VideoModuleBinding((FrameLayout) rootView, videoViewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
