/*
 * Contract that a generated component implements to fill a DelicardFragment's dependencies.
 */
package app.inject.delicard;

import com.fendedex.delikatesycentrum.views.pages.registration.delicard.DelicardFragment;

public interface DelicardFragmentInjector {
    void inject(DelicardFragment fragment);
}
