/*
 * Dagger factory helper that builds a new award-details view model on each call, with no
 * arguments.
 */
package app.ui.award;

import com.fendedex.delikatesycentrum.views.scratch.awardDetails.OnePennyAwardDetailsViewModel;

import dagger.internal.Factory;

public abstract class AwardViewModelProvider implements Factory {
    public static OnePennyAwardDetailsViewModel createViewModel() {
        return new OnePennyAwardDetailsViewModel();
    }
}
