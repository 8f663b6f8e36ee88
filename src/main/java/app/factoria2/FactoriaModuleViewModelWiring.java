/*
 * Injects the repository into a factoria module view model by assigning its quadaToRepository
 * field directly.
 */
package app.factoria2;

import com.fendedex.delikatesycentrum.views.modules.factoria.FactoriaModuleViewModel;

import campaign.IQuadaToRepository;

public abstract class FactoriaModuleViewModelWiring {
    public static void injectCallback(FactoriaModuleViewModel viewModel, IQuadaToRepository repository) {
        viewModel.quadaToRepository = repository;
    }
}
