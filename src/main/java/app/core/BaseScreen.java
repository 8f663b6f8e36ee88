/*
 * View-level aggregate that joins Hilt's ViewComponent with the injectors and listeners for
 * headers, quiz cards, banners, coupons, products, recipe tags, brand sliders and error views. It
 * declares no members, so a concrete subclass must implement every listed method, and its instance
 * can then be used as any of these types. A new view injector must be listed here too, and listed
 * interfaces that share a method signature must agree on its return type.
 */
package app.core;

import app.prisalio.ui.PrisaLioHeaderInjector;
import app.banners.BannerCardModuleInjector;
import home.brandslider.QuadaToBrandSliderInjector;
import app.views.BannerListener;
import app.views.ComponentInjector;
import app.coupons.CouponViewInjector;
import app.products.ProductActionListener;
import cards.QuizModuleInjector;
import recipetag.RecipeTagComponent;
import app.views.PrisaLioOfferViewInjector;
import app.views.GlobalErrorViewInjector;
import app.views.QuizCardAnswerLockedViewInjector;
import app.views.QuizCardAnswerNotLoggedViewInjector;
import app.views.QuizCardCouponInjector;
import app.views.QuizCardSundayInjector;
import app.views.UserNotLoggedViewInjector;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseScreen implements PrisaLioHeaderInjector,
        QuizModuleInjector,
        PrisaLioOfferViewInjector,
        GlobalErrorViewInjector,
        QuizCardAnswerLockedViewInjector,
        QuizCardAnswerNotLoggedViewInjector,
        QuizCardCouponInjector,
        QuizCardSundayInjector,
        UserNotLoggedViewInjector,
        BannerCardModuleInjector,
        BannerListener,
        ComponentInjector,
        ProductActionListener,
        RecipeTagComponent,
        QuadaToBrandSliderInjector,
        CouponViewInjector,
        ViewComponent,
        GeneratedComponent {
}
