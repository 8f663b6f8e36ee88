/*
 * Injection entry point; BaseHiltFragment.inject casts the generated component to this type.
 */
package app.login3;

import com.fendedex.delikatesycentrum.views.pages.registration.login.LoginFragment;

public interface LoginFragmentInjector {

    void injectFragment(LoginFragment loginFragment);
}
