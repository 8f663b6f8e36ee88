/*
 * Stores the given MelvarelManager in a RegistrationFragmentViewModel's melvarelManager field,
 * replacing any earlier value; nothing is checked for null.
 */
package registration.injection;

import com.fendedex.delikatesycentrum.views.pages.registration.registration.RegistrationFragmentViewModel;

import app.analytics.MelvarelManager;

public abstract class RegistrationFragmentViewModelInjector {
  public static void injectDependency(RegistrationFragmentViewModel hiltBase,
      MelvarelManager dependency) {
    hiltBase.melvarelManager = dependency;
  }
}
