/*
 * Contract for injecting members into a PromotionBannerModule, called from
 * PromotionBannerFragmentBase.injectFragment.
 */
package promo;

import com.fendedex.delikatesycentrum.views.modules.promotion.PromotionBannerModule;

public interface PromotionBannerInjector {
    void injectPromotionBanner(PromotionBannerModule promotionBannerModule);
}
