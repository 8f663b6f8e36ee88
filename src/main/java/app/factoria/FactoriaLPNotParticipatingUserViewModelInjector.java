/*
 * Static setters that put the given IQuadaToRepository and UserRepository into the view model's
 * quadaToRepository and userRepo fields.
 */
package app.factoria;

import campaign.IQuadaToRepository;

import com.fendedex.delikatesycentrum.functional.repositories.UserRepository;
import com.fendedex.delikatesycentrum.views.pages.factoria.lp.FactoriaLPNotParticipatingUserViewModel;

public abstract class FactoriaLPNotParticipatingUserViewModelInjector {
    /**
     * Each call replaces the field's current value, so the last repository passed in is the one
     * the view model holds.
     */
    public static void injectEvents(FactoriaLPNotParticipatingUserViewModel model, IQuadaToRepository eventLogger) {
        model.quadaToRepository = eventLogger;
    }

    public static void injectUserRepository(FactoriaLPNotParticipatingUserViewModel model, UserRepository repository) {
        model.userRepo = repository;
    }
}
