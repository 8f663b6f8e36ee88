package app.campaign.ui;

import com.fendedex.delikatesycentrum.views.modules.point_campaign.PointCampaignsModule;

/**
 * Component contract that injects dependencies into a given PointCampaignsModule instance.
 */
public interface PointCampaignsFragmentComponent {
  void inject(PointCampaignsModule fragment);
}
