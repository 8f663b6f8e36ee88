/*
 * Component entry point that injects fields into the award-details fragment.
 */
package app.ui.award;

import com.fendedex.delikatesycentrum.views.scratch.awardDetails.OnePennyAwardDetailsFragment;

public interface AwardDetailsInjector {
    void injectFragment(OnePennyAwardDetailsFragment view);
}
