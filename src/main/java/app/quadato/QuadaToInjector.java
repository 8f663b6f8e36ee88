package app.quadato;

import com.fendedex.delikatesycentrum.views.pages.point_campaign.point_campaign_details.QuadaToDetailsFragment;

/**
 * The component fills QuadaToDetailsFragment's fields. It is called once per fragment from
 * QuadaToDetailsFragmentBase.inject().
 */
public interface QuadaToInjector {
  void inject(QuadaToDetailsFragment fragment);
}
