/*
 * Builds a LoginFragmentViewModel from a SavedStateHandle; the class is abstract, so callers use
 * its static create method.
 */
package app.login3;

import androidx.lifecycle.SavedStateHandle;

import com.fendedex.delikatesycentrum.views.pages.registration.login.LoginFragmentViewModel;

import dagger.internal.Factory;

public abstract class LoginViewModelFactory implements Factory {
    public static LoginFragmentViewModel create(SavedStateHandle savedStateHandle) {
        return new LoginFragmentViewModel(savedStateHandle);
    }
}
