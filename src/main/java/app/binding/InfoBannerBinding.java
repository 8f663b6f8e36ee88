/*
 * Binds a banner layout rooted in a ConstraintLayout with one Button and one ImageView. inflate
 * builds it from R.layout.item_info_banner, adds it to the parent if asked, and then calls bind.
 * bind looks up check_products before image and throws a NullPointerException naming the first id
 * it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import app.ids.ResourceIds;

public final class InfoBannerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button checkProducts;

  public final ImageView image;

  private InfoBannerBinding(ConstraintLayout rootView, Button checkProducts,
      ImageView image) {
    this.rootView = rootView;
    this.checkProducts = checkProducts;
    this.image = image;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static InfoBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both children are absent, only check_products is reported because the block breaks at the
   * first failure; once that view exists, the next call reports image.
   */
  public static InfoBannerBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = ResourceIds.check_products;
      Button checkProducts = ViewBindings.findChildViewById(rootView, id);
      if (checkProducts == null) {
        break missingId;
      }

      id = ResourceIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new InfoBannerBinding((ConstraintLayout) rootView, checkProducts, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
