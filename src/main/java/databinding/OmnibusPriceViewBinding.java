/*
 * Binds the FrameLayout price view and its value, unit and label text views into final fields. It
 * uses the same three view IDs as the coupon details binding but inflates omnibus_price_view. Both
 * inflate overloads route through bind. bind either returns a holder with all three views or
 * throws naming the first one it could not find.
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
 * Binding for R.layout.omnibus_price_view: a FrameLayout root holding priceValueText, priceUnitText, priceLabelText.
 */
public final class OmnibusPriceViewBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView priceValueText;

  @NonNull
  public final android.widget.TextView priceUnitText;

  @NonNull
  public final android.widget.TextView priceLabelText;

  private OmnibusPriceViewBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView priceValueText, @NonNull android.widget.TextView priceUnitText, @NonNull android.widget.TextView priceLabelText) {
    this.rootView = rootView;
    this.priceValueText = priceValueText;
    this.priceUnitText = priceUnitText;
    this.priceLabelText = priceLabelText;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmnibusPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmnibusPriceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done manually after inflation, with false passed here; the parent still
    // supplies the layout params for the root. attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.omnibus_price_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmnibusPriceViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor. At that point id already holds the ID
    // whose lookup returned null, because each ID is assigned before its search.
    missingId: {
      id = R.id.priceValueText;
      android.widget.TextView priceValueText = ViewBindings.findChildViewById(rootView, id);
      if (priceValueText == null) {
        break missingId;
      }

      id = R.id.priceUnitText;
      android.widget.TextView priceUnitText = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitText == null) {
        break missingId;
      }

      id = R.id.priceLabelText;
      android.widget.TextView priceLabelText = ViewBindings.findChildViewById(rootView, id);
      if (priceLabelText == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new OmnibusPriceViewBinding((android.widget.FrameLayout) rootView, priceValueText, priceUnitText, priceLabelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
