/*
 * Binds the layout module_special_coupons: a ConstraintLayout root with a RecyclerView, a
 * RelativeLayout for refreshing data, a header TextView, a Button, and a SyncProgressBar inside
 * its own RelativeLayout container. inflate creates the view tree and hands it to bind. bind fills
 * the final fields once, so callers use them without searching the tree again.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.custom_views.sync_progress_bar.SyncProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenriBexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout refreshDataContainer;

  @NonNull
  public final TextView header;

  @NonNull
  public final Button icon;

  @NonNull
  public final SyncProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  private ZenriBexBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout refreshDataContainer,
      @NonNull TextView header, @NonNull Button icon, @NonNull SyncProgressBar progressBar,
      @NonNull RelativeLayout progressBarContainer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshDataContainer = refreshDataContainer;
    this.header = header;
    this.icon = icon;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenriBexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view by hand means bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.module_special_coupons, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenriBexBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields. On the first null, control leaves this block
    // with id set to that view's ID, and later views are never checked.
    missingId: {
      id = R.id.module_special_coupon_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.module_special_coupon_refresh_data_container;
      RelativeLayout refreshDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshDataContainer == null) {
        break missingId;
      }

      id = R.id.moduleZenriBexHeader;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.moduleZenriBexIcon;
      // icon is typed Button, so the view under this ID must be a Button or a subclass. Any other
      // class fails the assignment with ClassCastException instead of the missing-view error.
      Button icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.module_special_coupons_progress_bar;
      // The view under this ID must be the custom SyncProgressBar class or a subclass for the
      // assignment to succeed.
      SyncProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.module_special_coupons_progress_bar_container;
      RelativeLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed, so a root of
      // another class fails here rather than before the lookups.
      return new ZenriBexBinding((ConstraintLayout) rootView, recyclerView,
          refreshDataContainer, header, icon, progressBar, progressBarContainer);
    }
    // If, for example, the header is missing, the message ends in id/moduleZenriBexHeader;
    // getResourceName yields the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
