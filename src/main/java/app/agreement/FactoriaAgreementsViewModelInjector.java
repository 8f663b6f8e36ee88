/*
 * Sets a FactoriaAgreementsViewModel's fields after construction: injectEventBus puts the
 * IQuadaToRepository into agreementRepository, and injectUserRepository puts the UserRepository
 * into userRepo. Each is a plain assignment that overwrites any earlier value.
 */
package app.agreement;

import com.fendedex.delikatesycentrum.functional.repositories.UserRepository;
import com.fendedex.delikatesycentrum.views.pages.factoria.agreement.FactoriaAgreementsViewModel;

import campaign.IQuadaToRepository;

public abstract class FactoriaAgreementsViewModelInjector {
  public static void injectEventBus(FactoriaAgreementsViewModel hiltBase,
      IQuadaToRepository eventBus) {
    hiltBase.agreementRepository = eventBus;
  }

  public static void injectUserRepository(FactoriaAgreementsViewModel hiltBase,
      UserRepository userRepository) {
    hiltBase.userRepo = userRepository;
  }
}
