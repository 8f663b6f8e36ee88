/*
 * Returns the fully qualified DiscountModuleViewModel class name as a fixed string.
 */
package promo;

public abstract class DiscountModuleNames {
    public static String getViewModelClassName() {
        return "com.fendedex.delikatesycentrum.views.modules.promotion.DiscountModuleViewModel";
    }
}
