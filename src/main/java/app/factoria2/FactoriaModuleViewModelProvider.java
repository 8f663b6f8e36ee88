/*
 * Dagger factory helper that builds a new factoria module view model, with no arguments, on every
 * call.
 */
package app.factoria2;

import com.fendedex.delikatesycentrum.views.modules.factoria.FactoriaModuleViewModel;

import dagger.internal.Factory;

abstract public class FactoriaModuleViewModelProvider implements Factory {
    public static FactoriaModuleViewModel createViewModel() {
        return new FactoriaModuleViewModel();
    }
}
