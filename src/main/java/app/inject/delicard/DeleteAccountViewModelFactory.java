/*
 * Static factory that builds a new DeleteAccountConfirmationViewModel from the given
 * SavedStateHandle on every call, without caching.
 */
package app.inject.delicard;

import androidx.lifecycle.SavedStateHandle;

import com.fendedex.delikatesycentrum.views.pages.registration.delicard.DeleteAccountConfirmationViewModel;

import dagger.internal.Factory;

public abstract class DeleteAccountViewModelFactory implements Factory {
   public static DeleteAccountConfirmationViewModel create(SavedStateHandle handle) {
      return new DeleteAccountConfirmationViewModel(handle);
   }
}
