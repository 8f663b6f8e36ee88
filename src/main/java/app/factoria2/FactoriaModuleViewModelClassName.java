/*
 * Returns the factoria module view model's fully qualified class name as a fixed string.
 */
package app.factoria2;

public abstract class FactoriaModuleViewModelClassName {
    public static String getViewModelClassName() {
        return "com.fendedex.delikatesycentrum.views.modules.factoria.FactoriaModuleViewModel";
    }
}
