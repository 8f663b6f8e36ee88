/*
 * Binds a list item layout holding a brand slider module, a header text and a button. bind finds
 * the three children under the given root and returns them with the root cast to LinearLayout. If
 * a child is missing, it throws an exception naming the first id it cannot find.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.pages.point_campaign.point_campaign_brand_slider.QuadaToBrandSliderModule;

public final class ItemPointBrandsSlidesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QuadaToBrandSliderModule brandSliderModule;

    @NonNull
    public final TextView header;

    @NonNull
    public final Button showProductsButton;

    private ItemPointBrandsSlidesBinding(@NonNull LinearLayout rootView,
            @NonNull QuadaToBrandSliderModule brandSliderModule, @NonNull TextView header,
            @NonNull Button showProductsButton) {
        this.rootView = rootView;
        this.brandSliderModule = brandSliderModule;
        this.header = header;
        this.showProductsButton = showProductsButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPointBrandsSlidesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run slider, header, button; when several are missing, only the earliest in this
        // order is reported.
        missingId:
        {
            id = R.id.item_point_brands_slides_module;
            // The implicit generic cast requires the view under this id to be a
            // QuadaToBrandSliderModule, or a ClassCastException is thrown here.
            QuadaToBrandSliderModule brandSliderModule = ViewBindings.findChildViewById(rootView, id);
            if (brandSliderModule == null) {
                break missingId;
            }

            id = R.id.item_point_campaign_details_brands_slider_header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.item_point_campaign_details_brands_slider_show_products;
            Button showProductsButton = ViewBindings.findChildViewById(rootView, id);
            if (showProductsButton == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all three lookups succeed, so a root of
            // another type throws ClassCastException rather than the missing-view exception.
            return new ItemPointBrandsSlidesBinding((LinearLayout) rootView, brandSliderModule,
                    header,
                    showProductsButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
