/*
 * Callback that receives a BannerView in order to set it up.
 */
package app.views;

import com.fendedex.delikatesycentrum.views.modules.custom_views.BannerView;

public interface BannerListener {
    void setupView(BannerView bannerView);
}
