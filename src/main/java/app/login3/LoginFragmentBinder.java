/*
 * Static helper that assigns a UserCallback to LoginFragment's perspectiveDataUtil field after the
 * fragment is built.
 */
package app.login3;

import com.fendedex.delikatesycentrum.views.pages.registration.login.LoginFragment;

import app.session.UserCallback;

public abstract class LoginFragmentBinder {
    public static void bind(LoginFragment loginFragment, UserCallback userCallback) {
        loginFragment.perspectiveDataUtil = userCallback;
    }
}
