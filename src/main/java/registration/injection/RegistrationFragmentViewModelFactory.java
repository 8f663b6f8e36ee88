package registration.injection;

import androidx.lifecycle.SavedStateHandle;

import com.fendedex.delikatesycentrum.views.pages.registration.registration.RegistrationFragmentViewModel;

import factories.FactoryMarker;

public abstract class RegistrationFragmentViewModelFactory implements FactoryMarker {
  /**
   * The handle goes straight to the constructor, and every call returns a new view model.
   */
  public static RegistrationFragmentViewModel createViewModel(SavedStateHandle handle) {
    return new RegistrationFragmentViewModel(handle);
  }
}
