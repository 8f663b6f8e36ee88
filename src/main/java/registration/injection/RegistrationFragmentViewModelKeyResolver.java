/*
 * Returns the registration view model's class name key after Dagger's null check for values from
 * provides methods.
 */
package registration.injection;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class RegistrationFragmentViewModelKeyResolver implements Factory {
  public static String resolveViewModelClassName() {
    return Preconditions.checkNotNullFromProvides(RegistrationFragmentViewModelClassName.getViewModelClassName());
  }
}
