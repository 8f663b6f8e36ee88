/*
 * Declares the single member-injection entry point for factoria module fragments.
 */
package app.factoria2;

import com.fendedex.delikatesycentrum.views.modules.factoria.FactoriaModule;

public interface FactoriaModuleInjector {
    void injectFactoriaModule(FactoriaModule module);
}
