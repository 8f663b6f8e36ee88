/*
 * Supplies the fully qualified view model class name as a constant string.
 */
package app.ui.award;

public abstract class AwardViewModelClassName {
    public static String getViewModelClassName() {
        return "com.fendedex.delikatesycentrum.views.scratch.awardDetails.OnePennyAwardDetailsViewModel";
    }
}
