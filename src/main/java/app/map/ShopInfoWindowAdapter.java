/*
 * Map info-window adapter that shows a shop's details for a tapped marker. getInfoWindow returns
 * null, and getInfoContents inflates the shop layout, then fills it from the Shop stored as the
 * marker's tag. The nested holder looks up the child views once per bind and exposes them through
 * static getters.
 */
package app.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.models.shops.Shop;
import com.inverce.mod.core.verification.Conditions;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class ShopInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    private LayoutInflater inflater;

    /**
     * The inflater is taken from the given context once and reused for every marker.
     */
    public ShopInfoWindowAdapter(final Context ctx) {
        this.inflater = LayoutInflater.from(ctx);
    }

    /**
     * Always returns null; the shop view is built only in getInfoContents.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Whatever marker.getTag() returns must be a Shop, or this cast throws ClassCastException.
        final Shop shop = (Shop) marker.getTag();
        // The layout is inflated with no parent, because the map takes the returned view as the
        // whole window contents.
        View view = inflater.inflate(R.layout.map_info_window_shop, null);
        bindShopInfo(shop, view);
        return view;
    }

    public void bindShopInfo(Shop shop, View view) {

        // A new holder is created on every bind, so views are looked up again for each marker; if
        // any ID is missing from the layout, the later setText call throws NullPointerException.
        ShopInfoWindowHolder shopInfoWindowHolder = new ShopInfoWindowHolder(view);

        ShopInfoWindowHolder.getNameView(shopInfoWindowHolder).setText(shop.getNameWithNewLine());
        ShopInfoWindowHolder.getStreetView(shopInfoWindowHolder).setText(shop.getStreet());
        // The opening hours are read once and used both for the visibility test and for the text.
        final String staticOpeningHours = shop.getOpeningHoursSimple();

        // A post code P and a city C give the text "P C"; if either value is null, Java string
        // concatenation writes the word null in its place.
        String zipCodeAndCity = shop.getPostCode() + " " + shop.getCity();
        ShopInfoWindowHolder.getZipCodeView(shopInfoWindowHolder).setText(zipCodeAndCity);

        // The row is hidden when the hours are null or empty, and shown otherwise.
        ShopInfoWindowHolder.getOpeningHoursView(shopInfoWindowHolder).setVisibility(Conditions.nullOrEmpty(staticOpeningHours) ? View.GONE : View.VISIBLE);
        // The text is set only when the row is visible, so a hidden row keeps whatever text the
        // layout defined.
        if (Conditions.notNullOrEmpty(staticOpeningHours))
            ShopInfoWindowHolder.getOpeningHoursView(shopInfoWindowHolder).setText(staticOpeningHours);

        // The resource is set before the visibility check; when getNetworkTypeRes returns -1, the
        // icon is then hidden.
        ShopInfoWindowHolder.getNetworkIcon(shopInfoWindowHolder).setImageResource(shop.getNetworkTypeRes());
        ShopInfoWindowHolder.getNetworkIcon(shopInfoWindowHolder).setVisibility(shop.getNetworkTypeRes() != -1 ? View.VISIBLE : View.GONE);
    }

    public static class ShopInfoWindowHolder {
        private TextView nameView;
        private TextView streetView;
        private TextView zipCodeView;
        private TextView openingHoursView;
        private Button selectButton;
        private ImageView networkIcon;

        /**
         * Each field is cast from the view found under its ID in the given parent; findViewById
         * returns null for an ID not present in that view.
         */
        public ShopInfoWindowHolder(final View parent) {
            nameView = (TextView) parent.findViewById(R.id.map_info_window_shop_name);
            streetView = (TextView) parent.findViewById(R.id.map_info_window_shop_street_adress);
            zipCodeView = (TextView) parent.findViewById(R.id.map_info_window_shop_zip_code);
            openingHoursView = (TextView) parent.findViewById(R.id.map_info_window_shop_opening_hours);
            selectButton = (Button) parent.findViewById(R.id.select_shop_btn);
            networkIcon = (ImageView) parent.findViewById(R.id.map_info_window_shop_delicard_icon);
        }

        static ImageView getNetworkIcon(ShopInfoWindowHolder shopInfoWindowHolder) {
            return shopInfoWindowHolder.networkIcon;
        }

        static TextView getNameView(ShopInfoWindowHolder shopInfoWindowHolder) {
            return shopInfoWindowHolder.nameView;
        }

        static TextView getOpeningHoursView(ShopInfoWindowHolder shopInfoWindowHolder) {
            return shopInfoWindowHolder.openingHoursView;
        }

        static TextView getStreetView(ShopInfoWindowHolder shopInfoWindowHolder) {
            return shopInfoWindowHolder.streetView;
        }

        static TextView getZipCodeView(ShopInfoWindowHolder shopInfoWindowHolder) {
            return shopInfoWindowHolder.zipCodeView;
        }
    }
}
