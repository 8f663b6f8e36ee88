/*
 * Declares the single method through which a RegistrationSummaryFragment receives its injected
 * dependencies.
 */
package registration.injection;

import com.fendedex.delikatesycentrum.views.pages.registration.registration.RegistrationSummaryFragment;

public interface RegistrationSummaryFragmentComponent {
    void injectRegistrationSummaryFragment(RegistrationSummaryFragment fragment);
}
