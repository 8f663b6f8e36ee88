/*
 * Creates a fresh FactoriaAgreementsViewModel on each call through its no-argument constructor,
 * with no dependencies passed in.
 */
package app.agreement;

import com.fendedex.delikatesycentrum.views.pages.factoria.agreement.FactoriaAgreementsViewModel;

import dagger.internal.Factory;

public abstract class FactoriaAgreementsViewModelFactory implements Factory {
  public static FactoriaAgreementsViewModel createViewModel() {
    return new FactoriaAgreementsViewModel();
  }
}
