package app.inject.delicard;

import androidx.lifecycle.SavedStateHandle;

import com.fendedex.delikatesycentrum.views.pages.registration.delicard.DeleteAccountConfirmationViewModel;

import yq.FactoryMarker;

public abstract class DeleteAccountViewModelFactory implements FactoryMarker {
   /**
    * Builds a new view model on every call, passing the handle unchanged.
    */
   public static DeleteAccountConfirmationViewModel create(SavedStateHandle handle) {
      return new DeleteAccountConfirmationViewModel(handle);
   }
}
