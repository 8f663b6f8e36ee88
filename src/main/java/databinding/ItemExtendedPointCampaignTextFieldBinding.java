/*
 * Wraps the text field item layout: a FrameLayout root with one TextView. Both inflate paths
 * finish in bind, which requires that TextView and throws a NullPointerException naming its id
 * when it cannot be found.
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
 * Binding for R.layout.item_extended_point_campaign_text_field: a FrameLayout root holding itemQuadaToTextFieldMessage.
 */
public final class ItemExtendedPointCampaignTextFieldBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView itemQuadaToTextFieldMessage;

  private ItemExtendedPointCampaignTextFieldBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView itemQuadaToTextFieldMessage) {
    this.rootView = rootView;
    this.itemQuadaToTextFieldMessage = itemQuadaToTextFieldMessage;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtendedPointCampaignTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtendedPointCampaignTextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout parameters here; the view is added below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_extended_point_campaign_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtendedPointCampaignTextFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemQuadaToTextFieldMessage;
      // A null result means no matching view was found under rootView; id keeps this value for the
      // error message.
      android.widget.TextView itemQuadaToTextFieldMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemQuadaToTextFieldMessage == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast throws ClassCastException for any other type.
      return new ItemExtendedPointCampaignTextFieldBinding((android.widget.FrameLayout) rootView, itemQuadaToTextFieldMessage);
    }
    // Reached only through the break above, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
