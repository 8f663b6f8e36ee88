package app.agreement;

import com.fendedex.delikatesycentrum.views.pages.factoria.agreement.FactoriaAgreementsViewModel;

import factories.FactoryMarker;

public abstract class FactoriaAgreementsViewModelFactory implements FactoryMarker {
  /**
   * Each call builds a fresh view model; its repositories are set afterwards through
   * FactoriaAgreementsViewModelInjector.
   */
  public static FactoriaAgreementsViewModel createViewModel() {
    return new FactoriaAgreementsViewModel();
  }
}
