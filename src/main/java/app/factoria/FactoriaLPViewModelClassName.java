/*
 * Supplies the Factoria view model's fully qualified class name as a constant string.
 */
package app.factoria;

public abstract class FactoriaLPViewModelClassName {
    public static String getClassName() {
        return "com.fendedex.delikatesycentrum.views.pages.factoria.lp.FactoriaLPNotParticipatingUserViewModel";
    }
}
