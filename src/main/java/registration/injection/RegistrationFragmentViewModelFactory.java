/*
 * Creates a RegistrationFragmentViewModel on each call, passing the given SavedStateHandle to its
 * constructor. Its melvarelManager field can be set afterwards by
 * RegistrationFragmentViewModelInjector.
 */
package registration.injection;

import androidx.lifecycle.SavedStateHandle;

import com.fendedex.delikatesycentrum.views.pages.registration.registration.RegistrationFragmentViewModel;

import dagger.internal.Factory;

public abstract class RegistrationFragmentViewModelFactory implements Factory {
  public static RegistrationFragmentViewModel createViewModel(SavedStateHandle handle) {
    return new RegistrationFragmentViewModel(handle);
  }
}
