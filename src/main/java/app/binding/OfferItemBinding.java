/*
 * Wraps a FrameLayout-rooted layout around one PrisaLioOfferView found under the id
 * item_catcher_offer_view. inflate uses R.layout.item_catcher_offer and calls bind. bind throws a
 * NullPointerException with the id's resource name if the view is missing and otherwise casts the
 * root to FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.prisalio.ui.view.PrisaLioOfferView;

import com.fendedex.delikatesycentrum.R;
import app.ids.ResourceIds;

public final class OfferItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final PrisaLioOfferView offerView;

  private OfferItemBinding(FrameLayout rootView, PrisaLioOfferView offerView) {
    this.rootView = rootView;
    this.offerView = offerView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater never attaches the view itself; it is added to parent only when attachToParent is
   * true, and the returned binding's root is the same view either way.
   */
  public static OfferItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_catcher_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OfferItemBinding bind(View rootView) {
    int id = ResourceIds.item_catcher_offer_view;
    PrisaLioOfferView offerView = ViewBindings.findChildViewById(rootView, id);
    if (offerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new OfferItemBinding((FrameLayout) rootView, offerView);
  }
}
