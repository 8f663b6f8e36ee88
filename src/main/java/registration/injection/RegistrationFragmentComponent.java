/*
 * Declares the one method that fills a RegistrationFragment's injected members.
 */
package registration.injection;

import com.fendedex.delikatesycentrum.views.pages.registration.registration.RegistrationFragment;

public interface RegistrationFragmentComponent {
    void injectRegistrationFragment(RegistrationFragment fragment);
}
