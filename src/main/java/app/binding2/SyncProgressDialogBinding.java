/*
 * Binds a sync progress dialog under a ConstraintLayout root: a top navigation text bar, a custom
 * sync progress bar, a bottom bar frame and a guideline. bind looks up the four IDs in order and
 * constructs the binding once each is found. Otherwise it throws a NullPointerException naming the
 * first absent one.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.custom_views.sync_progress_bar.SyncProgressBar;
import com.fendedex.delikatesycentrum.views.modules.navigation.TopNavBarTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SyncProgressDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout bottomBarLayout;

  public final SyncProgressBar progressBar;

  public final TopNavBarTextView topBar;

  public final Guideline guideline;

  private SyncProgressDialogBinding(ConstraintLayout rootView,
      FrameLayout bottomBarLayout, SyncProgressBar progressBar,
      TopNavBarTextView topBar, Guideline guideline) {
    this.rootView = rootView;
    this.bottomBarLayout = bottomBarLayout;
    this.progressBar = progressBar;
    this.topBar = topBar;
    this.guideline = guideline;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For example, a layout with everything except the guideline passes three lookups. It reaches
   * the throw with id still equal to R.id.guideline, so the message names that resource.
   */
  public static SyncProgressDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_background_sync_progress_bottom_bar;
      FrameLayout bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLayout == null) {
        break missingId;
      }

      id = R.id.dialog_background_sync_progress_progress_bar;
      SyncProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.dialog_background_sync_progress_top_bar;
      TopNavBarTextView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout surfaces here as ClassCastException, after all four
      // lookups have succeeded.
      return new SyncProgressDialogBinding((ConstraintLayout) rootView, bottomBarLayout,
          progressBar, topBar, guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
