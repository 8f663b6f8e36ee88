/*
 * Interface that InjectableFragment casts its component to when injecting RegulationsFragment.
 */
package app.legal;

import com.fendedex.delikatesycentrum.views.pages.regulations.RegulationsFragment;

public interface RegulationsInjector {
    void injectRegulationsFragment(RegulationsFragment fragment);
}
