/*
 * Contract for injecting members into a DiscountModule, called from
 * DiscountModuleFragmentBase.injectFragment.
 */
package promo;

import com.fendedex.delikatesycentrum.views.modules.promotion.DiscountModule;

public interface DiscountModuleInjector {
    void injectDiscountModule(DiscountModule discountModule);
}
