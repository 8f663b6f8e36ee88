/*
 * Writes an ImageLoader into a PointCampaignsModule's imageLoader field; the parameter named
 * interceptor is that loader, and it is assigned directly with no checks.
 */
package app.campaign.ui;

import com.fendedex.delikatesycentrum.views.modules.point_campaign.PointCampaignsModule;

import app.image3.ImageLoader;

@SuppressWarnings("unchecked")
public abstract class PointCampaignsModuleInjector {
    public static void injectInterceptor(PointCampaignsModule instance,
                                          ImageLoader interceptor) {
        instance.imageLoader = interceptor;
    }
}
