package app.ui.award;

import com.fendedex.delikatesycentrum.views.scratch.awardDetails.OnePennyAwardDetailsViewModel;

import yq.a_2;

public abstract class AwardViewModelProvider implements a_2 {
    /**
     * Returns a new view model on every call, never a shared one.
     */
    public static OnePennyAwardDetailsViewModel createViewModel() {
        return new OnePennyAwardDetailsViewModel();
    }
}
