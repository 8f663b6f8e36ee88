/*
 * Binds a ConstraintLayout screen with a list, a sync area and a top bar. bind looks up four
 * children in this order: list, sync container, sync progress bar, top bar. It throws naming the
 * first one that is absent. The progress bar and top bar use project view classes, so the views
 * found must be of those classes, or the typed assignment throws ClassCastException.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.custom_views.sync_progress_bar.SyncProgressBar;
import com.fendedex.delikatesycentrum.views.modules.navigation.TopNavBarTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The RecyclerView is stored as found. bind sets no adapter or layout manager, so that must be
   * done elsewhere before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout syncContainer;

  /**
   * The progress bar is searched from the root, not from syncContainer, so it is found wherever it
   * sits below the root.
   */
  @NonNull
  public final SyncProgressBar syncProgressBar;

  @NonNull
  public final TopNavBarTextView topBar;

  private UserOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout syncContainer,
      @NonNull SyncProgressBar syncProgressBar, @NonNull TopNavBarTextView topBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.syncContainer = syncContainer;
    this.syncProgressBar = syncProgressBar;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserOffersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup assigns id first and breaks on null, so the error message below always matches
    // the failing child.
    missingId: {
      id = R.id.fragment_user_offers_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.fragment_user_offers_recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_user_offers_sync_container;
      RelativeLayout syncContainer = ViewBindings.findChildViewById(rootView, R.id.fragment_user_offers_sync_container);
      if (syncContainer == null) {
        break missingId;
      }

      id = R.id.fragment_user_offers_sync_progress_bar;
      SyncProgressBar syncProgressBar = ViewBindings.findChildViewById(rootView, R.id.fragment_user_offers_sync_progress_bar);
      if (syncProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_user_offers_top_bar;
      TopNavBarTextView topBar = ViewBindings.findChildViewById(rootView, R.id.fragment_user_offers_top_bar);
      if (topBar == null) {
        break missingId;
      }

      // The constructor takes the root and the four views in lookup order.
      return new UserOffersBinding((ConstraintLayout) rootView, recyclerView, syncContainer,
          syncProgressBar, topBar);
    }
    // Only a break reaches this line, with id holding the first view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
