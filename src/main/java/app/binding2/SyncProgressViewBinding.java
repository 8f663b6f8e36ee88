/*
 * Inflates and binds a sync progress layout: an info text, a custom progress bar, a refresh
 * button, and a ConstraintLayout Group for the refresh views. inflate creates the layout from its
 * resource, optionally adds it to the parent, and then hands the new root to bind. bind looks up
 * the four children in order and throws with the name of the first missing id, so a successful
 * call always yields all four fields non-null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.custom_views.sync_progress_bar.SyncProgressBar;

public final class SyncProgressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final SyncProgressBar progressBar;

  @NonNull
  public final Button refreshButton;

  /**
   * A Group has no visual content; changing its visibility applies to every view it references in
   * the layout.
   */
  @NonNull
  public final Group refreshGroup;

  private SyncProgressViewBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView infoText, @NonNull final SyncProgressBar progressBar,
      @NonNull final Button refreshButton, @NonNull final Group refreshGroup) {
    this.rootView = rootView;
    this.infoText = infoText;
    this.progressBar = progressBar;
    this.refreshButton = refreshButton;
    this.refreshGroup = refreshGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncProgressViewBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the new layout root rather than
    // parent, which is the view bind needs. Passing parent still lets the root get matching layout
    // params.
    final View root = inflater.inflate(R.layout.view_sync_progress, parent, false);
    // Adding the view by hand afterwards reaches the same end state as inflating attached, while
    // root keeps pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, the exception is thrown after the view may already have been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static SyncProgressViewBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.view_sync_progress_info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.view_sync_progress_progress_bar;
      SyncProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view_sync_progress_refresh_button;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.view_sync_progress_refresh_group;
      Group refreshGroup = ViewBindings.findChildViewById(rootView, id);
      if (refreshGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SyncProgressViewBinding((ConstraintLayout) rootView, infoText, progressBar, refreshButton, refreshGroup);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
