/*
 * Returns the registration view model's fully qualified class name as a constant string.
 */
package registration.injection;

public abstract class RegistrationFragmentViewModelClassName {
  public static String getViewModelClassName() {
    return "com.fendedex.delikatesycentrum.views.pages.registration.registration.RegistrationFragmentViewModel";
  }
}
