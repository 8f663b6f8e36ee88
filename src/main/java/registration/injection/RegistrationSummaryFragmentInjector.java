/*
 * Sets a RegistrationSummaryFragment's imageLoader field to the given ImageLoader, overwriting any
 * previous value without a null check.
 */
package registration.injection;

import com.fendedex.delikatesycentrum.views.pages.registration.registration.RegistrationSummaryFragment;

import app.image3.ImageLoader;

public abstract class RegistrationSummaryFragmentInjector {
  public static void injectDependency(RegistrationSummaryFragment hiltBase, ImageLoader dependency) {
    hiltBase.imageLoader = dependency;
  }
}
