package home.brandslider;

import com.fendedex.delikatesycentrum.views.pages.point_campaign.point_campaign_brand_slider.QuadaToBrandSliderModule;

/**
 * Component interface that performs member injection into a QuadaToBrandSliderModule
 * instance.
 */
public interface QuadaToBrandSliderInjector {
    void injectBrandSlider(QuadaToBrandSliderModule quadaToBrandSliderModule);
}
