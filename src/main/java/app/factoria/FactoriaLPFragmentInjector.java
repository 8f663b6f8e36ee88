/*
 * Interface the generated component is cast to, so that it can fill a
 * FactoriaLPNotParticipatingUserFragment's fields.
 */
package app.factoria;

import com.fendedex.delikatesycentrum.views.pages.factoria.lp.FactoriaLPNotParticipatingUserFragment;

public interface FactoriaLPFragmentInjector {
    void inject(FactoriaLPNotParticipatingUserFragment fragment);
}
