/*
 * Static helper that writes the given ImageLoader straight into the receiver's imageLoader field,
 * with no null check or other logic.
 */
package home.brandslider;

import app.image3.ImageLoader;

import com.fendedex.delikatesycentrum.views.pages.point_campaign.point_campaign_brand_slider.QuadaToBrandSliderModule;

public abstract class QuadaToBrandSliderFieldInjector {
    public static void setNavigator(QuadaToBrandSliderModule receiver,
            ImageLoader navigator) {
        receiver.imageLoader = navigator;
    }
}
