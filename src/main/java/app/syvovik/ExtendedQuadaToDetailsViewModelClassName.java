/*
 * Supplies the fully qualified ExtendedQuadaToDetailsViewModel class name as a fixed string.
 */
package app.syvovik;

public abstract class ExtendedQuadaToDetailsViewModelClassName {

    public static String getViewModelClassName() {
        return "com.fendedex.delikatesycentrum.views.extended_point_campaign.ExtendedQuadaToDetailsViewModel";
    }
}
