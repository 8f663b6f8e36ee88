/*
 * A singleton whose method builds fresh load options each call, with the shopping-list product
 * placeholder drawable as both of the first two arguments and null as the third.
 */
package app.prefs;

import com.fendedex.delikatesycentrum.R;

import app.image3.ImageLoadOptions;

public final class PlaceholderProvider {
    public static final PlaceholderProvider instance = new PlaceholderProvider();

    private PlaceholderProvider() { }

    public final ImageLoadOptions placeholderOptions() {
        return new ImageLoadOptions(
                R.drawable.image_shopping_list_product_placeholder,
                R.drawable.image_shopping_list_product_placeholder,
                null
        );
    }
}
