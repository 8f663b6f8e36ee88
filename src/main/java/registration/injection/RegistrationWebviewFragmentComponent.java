/*
 * Declares the single method through which a RegistrationWebviewFragment receives its injected
 * dependencies.
 */
package registration.injection;

import com.fendedex.delikatesycentrum.views.pages.registration.registration.RegistrationWebviewFragment;

public interface RegistrationWebviewFragmentComponent {
    void injectRegistrationWebviewFragment(RegistrationWebviewFragment fragment);
}
