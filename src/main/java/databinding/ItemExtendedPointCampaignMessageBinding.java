/*
 * Binds the message item layout: a TextView and an ImageView under a FrameLayout root. inflate
 * produces a detached tree, optionally adds it to a parent, then delegates to bind. bind finds
 * both children by id, and the labelled block lets a single exit report whichever id was missing
 * first.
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
 * Binding for R.layout.item_extended_point_campaign_message: a FrameLayout root holding itemQuadaToMessageText, itemQuadaToMessageImage.
 */
public final class ItemExtendedPointCampaignMessageBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView itemQuadaToMessageText;

  @NonNull
  public final android.widget.ImageView itemQuadaToMessageImage;

  private ItemExtendedPointCampaignMessageBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView itemQuadaToMessageText, @NonNull android.widget.ImageView itemQuadaToMessageImage) {
    this.rootView = rootView;
    this.itemQuadaToMessageText = itemQuadaToMessageText;
    this.itemQuadaToMessageImage = itemQuadaToMessageImage;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtendedPointCampaignMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtendedPointCampaignMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is split from inflation: the inflater gets false, and the view is added manually
    // afterwards when requested. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_extended_point_campaign_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtendedPointCampaignMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemQuadaToMessageText;
      // The text view is resolved before the image. When both are absent, the error names only the
      // text view's id.
      android.widget.TextView itemQuadaToMessageText = ViewBindings.findChildViewById(rootView, id);
      if (itemQuadaToMessageText == null) {
        break missingId;
      }

      id = R.id.itemQuadaToMessageImage;
      // Reached only after the text lookup succeeded. A null result here reports the image id.
      android.widget.ImageView itemQuadaToMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (itemQuadaToMessageImage == null) {
        break missingId;
      }

      return new ItemExtendedPointCampaignMessageBinding((android.widget.FrameLayout) rootView, itemQuadaToMessageText, itemQuadaToMessageImage);
    }
    // id holds whichever lookup failed; getResourceName turns it into the readable
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
