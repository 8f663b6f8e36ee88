/*
 * Injection entry that BaseHiltFragment reaches by casting its component to this type.
 */
package app.obtadex;

import com.fendedex.delikatesycentrum.views.pages.point_campaign.point_campaign_list.ObtaDexFragment;

public interface ObtaDexInjector {
    void injectFragment(ObtaDexFragment fragment);
}
