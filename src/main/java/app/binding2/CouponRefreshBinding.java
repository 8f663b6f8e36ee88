/*
 * Holds typed references to the views of a layout whose root is a ConstraintLayout: a
 * RelativeLayout container and an included sub-layout wrapped in its own RefreshDataAlphaBinding.
 * The static bind method looks up each child by id and stops at the first one it cannot find,
 * reporting that view's resource name. Otherwise it builds the immutable holder.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CouponRefreshBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets it by casting the given view, so a root of another type fails
   * with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final RelativeLayout dataContainer;

  public final RefreshDataAlphaBinding refreshLayout;

  private CouponRefreshBinding(ConstraintLayout rootView,
      RelativeLayout dataContainer, RefreshDataAlphaBinding refreshLayout) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CouponRefreshBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.module_special_coupon_refresh_data_container;
      RelativeLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      View refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      // Only the presence of the included view is checked here. Resolving its inner views is left
      // to RefreshDataAlphaBinding.bind.
      RefreshDataAlphaBinding binding_refreshLayout = RefreshDataAlphaBinding.bind(refreshLayout);

      return new CouponRefreshBinding((ConstraintLayout) rootView, dataContainer,
          binding_refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
