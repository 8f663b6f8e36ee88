/*
 * Looks up the seven child views of a shop card layout under a given root and keeps them in final
 * fields, so callers read them without searching again. bind is the only caller of the private
 * constructor. It searches each id in turn, and the first one it cannot find ends the search with
 * a NullPointerException that names that id. When all seven are found, it casts the root to
 * LinearLayout and builds the binding.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

/**
 * Binding for fragment_shop_info_window: the shop card shown over a map marker.
 */
public final class ShopMapInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView streetAddress;

  @NonNull
  public final TextView zipCode;

  @NonNull
  public final TextView openingHours;

  @NonNull
  public final ImageView delicardIcon;

  @NonNull
  public final TextView additionalServices;

  @NonNull
  public final Button selectShopButton;

  private ShopMapInfoWindowBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull TextView streetAddress, @NonNull TextView zipCode, @NonNull TextView openingHours, @NonNull ImageView delicardIcon, @NonNull TextView additionalServices, @NonNull Button selectShopButton) {
    this.rootView = rootView;
    this.name = name;
    this.streetAddress = streetAddress;
    this.zipCode = zipCode;
    this.openingHours = openingHours;
    this.delicardIcon = delicardIcon;
    this.additionalServices = additionalServices;
    this.selectShopButton = selectShopButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopMapInfoWindowBinding bind(@NonNull View rootView) {
    // Holds the id being searched. A break leaves the block with id still set to the view that
    // failed, and the code after the block turns that id into a resource name.
    int id;
    missingId: {
      id = R.id.name;
      // The lookups run in field order, so when several views are missing, only the first one in
      // this order is reported. For example, if name and zip_code are both absent, the error names
      // name.
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.street_address;
      TextView streetAddress = ViewBindings.findChildViewById(rootView, id);
      if (streetAddress == null) {
        break missingId;
      }

      id = R.id.zip_code;
      TextView zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      id = R.id.opening_hours;
      TextView openingHours = ViewBindings.findChildViewById(rootView, id);
      if (openingHours == null) {
        break missingId;
      }

      id = R.id.delicard_icon;
      ImageView delicardIcon = ViewBindings.findChildViewById(rootView, id);
      if (delicardIcon == null) {
        break missingId;
      }

      id = R.id.additional_services;
      TextView additionalServices = ViewBindings.findChildViewById(rootView, id);
      if (additionalServices == null) {
        break missingId;
      }

      id = R.id.select_shop_button;
      Button selectShopButton = ViewBindings.findChildViewById(rootView, id);
      if (selectShopButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast needs the root itself to be a
      // LinearLayout; any other root type throws ClassCastException here, after every child was
      // found.
      return new ShopMapInfoWindowBinding((LinearLayout) rootView, name, streetAddress, zipCode, openingHours, delicardIcon, additionalServices, selectShopButton);
    }
    // getResourceName gives the full resource name of the failed id, so the message says which
    // view is missing. No partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
