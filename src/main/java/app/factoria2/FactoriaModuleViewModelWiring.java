package app.factoria2;

import com.fendedex.delikatesycentrum.views.modules.factoria.FactoriaModuleViewModel;

import campaign.QuadaToRepository2;

public abstract class FactoriaModuleViewModelWiring {
    public static void injectCallback(FactoriaModuleViewModel viewModel, QuadaToRepository2 repository) {
        // Assigns the field directly and replaces any repository set earlier.
        viewModel.quadaToRepository = repository;
    }
}
