package app.login3;

import app.analytics.MelvarelManager;

import com.fendedex.delikatesycentrum.views.pages.registration.login.LoginFragmentViewModel;

public abstract class LoginViewModelBinder {
    /**
     * Field injection after construction; melvarelManager stays unset until this runs.
     */
    public static void bind(LoginFragmentViewModel loginFragmentViewModel, MelvarelManager melvarelManager) {
        loginFragmentViewModel.melvarelManager = melvarelManager;
    }
}
