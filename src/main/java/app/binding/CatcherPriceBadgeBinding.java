/*
 * Binds the price badge layout, R.layout.view_catcher_price_badge, whose FrameLayout root holds a
 * unit text, a value text and a third text line. inflate creates the tree and hands it to bind.
 * bind looks the three texts up by id and returns a binding whose fields all point into that tree.
 * If a text view is missing, bind throws with its resource name instead.
 */
package app.binding;

import com.fendedex.delikatesycentrum.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * container is the root itself, so container and the root returned by getRoot() are one FrameLayout.
 */
public final class CatcherPriceBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView line3Text;

  @NonNull
  public final TextView priceUnitText;

  @NonNull
  public final TextView priceValueText;

  /**
   * Parameter order puts container second, directly after the root, while the lookups in bind run
   * in a different order. Keep the call at the end of bind in step with this list.
   */
  private CatcherPriceBadgeBinding(@NonNull final FrameLayout rootView,
      @NonNull final FrameLayout container, @NonNull final TextView line3Text,
      @NonNull final TextView priceUnitText, @NonNull final TextView priceValueText) {
    this.rootView = rootView;
    this.container = container;
    this.line3Text = line3Text;
    this.priceUnitText = priceUnitText;
    this.priceValueText = priceValueText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true needs a non-null parent, since the root is then passed to parent.addView.
   */
  @NonNull
  public static CatcherPriceBadgeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.view_catcher_price_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatcherPriceBadgeBinding bind(@NonNull final View rootView) {
    final FrameLayout container;
    final TextView line3Text;
    final TextView priceUnitText;
    final TextView priceValueText;
    int id;
    missingId: {
      // The lookup order is unit text, value text, then line3, which differs from the field order.
      // The first of these that is absent is the id named in the exception.
      id = ResourceIds.catcher_price_badge_price_unit_text;
      priceUnitText = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitText == null) {
        break missingId;
      }

      id = ResourceIds.catcher_price_badge_price_value_text;
      priceValueText = ViewBindings.findChildViewById(rootView, id);
      if (priceValueText == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a FrameLayout fails with
      // ClassCastException only after both price texts are found; a missing price text is reported
      // first.
      container = (FrameLayout) rootView;

      id = ResourceIds.line3;
      line3Text = ViewBindings.findChildViewById(rootView, id);
      if (line3Text == null) {
        break missingId;
      }

      // rootView goes through the same FrameLayout cast twice, once as the root and once as
      // container, so both arguments are the same object.
      return new CatcherPriceBadgeBinding((FrameLayout) rootView, container, line3Text, priceUnitText, priceValueText);
    }
    // id still holds the id whose lookup returned null at the point of the break.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
