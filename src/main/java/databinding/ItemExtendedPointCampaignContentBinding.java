/*
 * Binds the item_extended_point_campaign_content layout: a FrameLayout root holding an image and
 * two lines of text. bind resolves the three children in order and returns only once all are
 * found. inflate turns the layout into views and passes its root to bind, so every binding made
 * here is complete.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fendedex.delikatesycentrum.R;

/**
 * Binding for R.layout.item_extended_point_campaign_content: a FrameLayout root holding itemQuadaToContentImage, itemQuadaToContentLine1, itemQuadaToContentLine2.
 */
public final class ItemExtendedPointCampaignContentBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  /**
   * Declared as an ImageView, so the view with this id must be one; a different type throws
   * ClassCastException in bind.
   */
  @NonNull
  public final android.widget.ImageView itemQuadaToContentImage;

  @NonNull
  public final android.widget.TextView itemQuadaToContentLine1;

  @NonNull
  public final android.widget.TextView itemQuadaToContentLine2;

  private ItemExtendedPointCampaignContentBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView itemQuadaToContentImage, @NonNull android.widget.TextView itemQuadaToContentLine1, @NonNull android.widget.TextView itemQuadaToContentLine2) {
    this.rootView = rootView;
    this.itemQuadaToContentImage = itemQuadaToContentImage;
    this.itemQuadaToContentLine1 = itemQuadaToContentLine1;
    this.itemQuadaToContentLine2 = itemQuadaToContentLine2;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtendedPointCampaignContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for inflating without a parent, so the layout root's layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtendedPointCampaignContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_extended_point_campaign_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtendedPointCampaignContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemQuadaToContentImage;
      android.widget.ImageView itemQuadaToContentImage = ViewBindings.findChildViewById(rootView, id);
      if (itemQuadaToContentImage == null) {
        break missingId;
      }

      id = R.id.itemQuadaToContentLine1;
      android.widget.TextView itemQuadaToContentLine1 = ViewBindings.findChildViewById(rootView, id);
      if (itemQuadaToContentLine1 == null) {
        break missingId;
      }

      id = R.id.itemQuadaToContentLine2;
      android.widget.TextView itemQuadaToContentLine2 = ViewBindings.findChildViewById(rootView, id);
      if (itemQuadaToContentLine2 == null) {
        break missingId;
      }

      // All three children were found above, so the binding never holds a null view.
      return new ItemExtendedPointCampaignContentBinding((android.widget.FrameLayout) rootView, itemQuadaToContentImage, itemQuadaToContentLine1, itemQuadaToContentLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // handling missing views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
