/*
 * Field-injection helper that assigns the scratch repository to the award-details view model's
 * repo field.
 */
package app.ui.award;

import com.fendedex.delikatesycentrum.views.scratch.awardDetails.OnePennyAwardDetailsViewModel;

import app.scratch2.ScratchRepository;

public abstract class ModelDependencyInjector {

    public static void injectDependency(OnePennyAwardDetailsViewModel modelParam,
            ScratchRepository repository) {
        modelParam.repo = repository;
    }
}
