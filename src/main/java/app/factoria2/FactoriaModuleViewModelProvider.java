package app.factoria2;

import com.fendedex.delikatesycentrum.views.modules.factoria.FactoriaModuleViewModel;

import factories.FactoryMarker;

abstract public class FactoriaModuleViewModelProvider implements FactoryMarker {
    /**
     * Returns a new instance on every call, with no caching.
     */
    public static FactoriaModuleViewModel createViewModel() {
        return new FactoriaModuleViewModel();
    }
}
