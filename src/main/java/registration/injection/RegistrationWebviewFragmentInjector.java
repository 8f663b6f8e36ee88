/*
 * Sets a RegistrationWebviewFragment's deeplinkNavigation field to the given DeeplinkNavigation,
 * overwriting whatever it held before; null is stored as is.
 */
package registration.injection;

import com.fendedex.delikatesycentrum.views.pages.registration.registration.RegistrationWebviewFragment;

import deeplink.DeeplinkNavigation;

public abstract class RegistrationWebviewFragmentInjector {
  public static void injectDependency(RegistrationWebviewFragment hiltBase,
      DeeplinkNavigation dependency) {
    hiltBase.deeplinkNavigation = dependency;
  }
}
