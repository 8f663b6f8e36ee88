/*
 * Declares the one hook a component uses to inject an ExtendedQuadaToDetailsFragment.
 */
package app.syvovik;

import com.fendedex.delikatesycentrum.views.extended_point_campaign.ExtendedQuadaToDetailsFragment;

public interface ExtendedQuadaToDetailsFragmentInjector {

    void injectFragment(ExtendedQuadaToDetailsFragment fragment);
}
