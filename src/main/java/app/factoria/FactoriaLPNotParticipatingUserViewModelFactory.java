/*
 * Static factory that builds a new FactoriaLPNotParticipatingUserViewModel through its no-argument
 * constructor on each call.
 */
package app.factoria;

import com.fendedex.delikatesycentrum.views.pages.factoria.lp.FactoriaLPNotParticipatingUserViewModel;

import dagger.internal.Factory;

public abstract class FactoriaLPNotParticipatingUserViewModelFactory implements Factory {
    public static FactoriaLPNotParticipatingUserViewModel createViewModel() {
        return new FactoriaLPNotParticipatingUserViewModel();
    }
}
