package app.core;

import app.prisalio.PrisaLioFragmentInjector;
import app.prisalio.ui.MeatEncyclopediaFragmentInjector;
import bulletin.BulletinModuleInjector;
import app.bulletin.BulletinFragmentInjector;
import app.bulletin.BulletinsFragmentInjector;
import app.bulletin.PageInjector;
import app.bulletin.SingleBulletinFragmentInjector;
import renrarix.ContactFragmentInjector;
import app.contentmodule.ContentModuleInjector;
import app.inject.delicard.DelicardComponentInjector;
import app.inject.delicard.DelicardFragmentInjector;
import app.desktop.DesktopFragmentListener;
import promo.DiscountModuleInjector;
import promo.PromotionBannerInjector;
import app.injection.DiscountsFragmentInjector;
import app.agreement.FactoriaAgreementsFragmentComponent;
import app.factoria.FactoriaLPFragmentInjector;
import app.factoria2.FactoriaModuleInjector;
import app.login3.LoginFragmentInjector;
import app.hilt.magazines.MagazinePagesComponent;
import app.prisalio.PrisaLioOfferDetailsMembersInjector;
import lorvatix.PasswordChangeFragmentInjector;
import app.ui.award.AwardDetailsInjector;
import app.quadato.QuadaToInjector;
import app.syvovik.ExtendedQuadaToDetailsFragmentInjector;
import app.obtadex.ObtaDexInjector;
import app.campaign.ui.PointCampaignsFragmentComponent;
import app.products.ui.BannerPromotionProductsFragmentComponent;
import app.products.ui.ProductFragmentComponent;
import app.products.ui.ProductsInBulletinFragmentComponent;
import app.products.ui.ProductsListFragmentComponent;
import app.profile.ProfileFragmentInjector;
import registration.injection.RegistrationFragmentComponent;
import registration.injection.RegistrationSummaryFragmentComponent;
import registration.injection.RegistrationWebviewFragmentComponent;
import app.legal.RegulationsInjector;
import scratch.ScratchGameInjector;
import fentafen.ScratchV3HistoryFragmentComponent;
import app.scratchprizes.ScratchPrizesFragmentInjector;
import app.scratchv3.ScratchV3FragmentInjector;
import app.settings.SettingsFragmentInjector;
import app.shopdetails.ShopDetailsFragmentInjector;
import app.shopping.ShoppingListEditFragmentComponent;
import ui.shopping.ShoppingListDetailsInjector;
import app.shopping.injection.AddProductsFragmentInjector;
import app.shopping.injection.ShoppingProductFragmentInjector;
import app.shops.ShopMapFragmentInjector;
import app.shops.ShopsFragmentInjector;
import app.shopsearch.ShopSearchFragmentInjector;
import shopbinding.ShopSelectionListener;
import app.coupons.SpecialCouponDetailsListener;
import app.userdata.UserDataFragmentInjector;
import app.offers.UserOffersFragmentInjector;
import app.webcontent.WebContentFragmentInjector;

import banner.webview.BannerWebviewInjector;

import com.fendedex.delikatesycentrum.views.pages.recipes.RecipeFragmentInjector;
import com.fendedex.delikatesycentrum.views.pages.recipes.RecipesFragmentInjector;
import com.fendedex.delikatesycentrum.views.pages.recipes.RecipesPageFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Fragment-level aggregate of page injectors, listeners and Hilt entry points. It declares no
 * members of its own. A concrete subclass must implement every abstract method of every interface
 * listed, so a single component object can be cast to whichever injector a fragment needs.
 * BaseHiltFragment does this with ObtaDexInjector. A cast to an injector the component
 * does not implement fails with ClassCastException during attach. When a new page injector is
 * added, list it here as well. If two listed interfaces declare methods with the same signature,
 * they must also agree on the return type, or this type will not compile.
 */
public abstract class BasePage implements PrisaLioFragmentInjector,
        MeatEncyclopediaFragmentInjector,
        ShopSelectionListener,
        PrisaLioOfferDetailsMembersInjector,
        ExtendedQuadaToDetailsFragmentInjector,
        BulletinModuleInjector,
        ContentModuleInjector,
        FactoriaModuleInjector,
        PointCampaignsFragmentComponent,
        DiscountModuleInjector,
        PromotionBannerInjector,
        WebContentFragmentInjector,
        BannerWebviewInjector,
        PageInjector,
        BulletinFragmentInjector,
        BulletinsFragmentInjector,
        SingleBulletinFragmentInjector,
        ContactFragmentInjector,
        DesktopFragmentListener,
        DiscountsFragmentInjector,
        FactoriaAgreementsFragmentComponent,
        FactoriaLPFragmentInjector,
        MagazinePagesComponent,
        QuadaToInjector,
        ObtaDexInjector,
        BannerPromotionProductsFragmentComponent,
        ProductFragmentComponent,
        ProductsInBulletinFragmentComponent,
        ProductsListFragmentComponent,
        RecipeFragmentInjector,
        RecipesFragmentInjector,
        RecipesPageFragmentInjector,
        DelicardComponentInjector,
        DelicardFragmentInjector,
        LoginFragmentInjector,
        PasswordChangeFragmentInjector,
        ProfileFragmentInjector,
        RegistrationFragmentComponent,
        RegistrationSummaryFragmentComponent,
        RegistrationWebviewFragmentComponent,
        RegulationsInjector,
        ScratchGameInjector,
        ShoppingListDetailsInjector,
        ShoppingListEditFragmentComponent,
        AddProductsFragmentInjector,
        ShoppingProductFragmentInjector,
        ShopDetailsFragmentInjector,
        ShopSearchFragmentInjector,
        ShopsFragmentInjector,
        ShopMapFragmentInjector,
        SettingsFragmentInjector,
        SpecialCouponDetailsListener,
        UserDataFragmentInjector,
        UserOffersFragmentInjector,
        AwardDetailsInjector,
        ScratchV3FragmentInjector,
        ScratchV3HistoryFragmentComponent,
        ScratchPrizesFragmentInjector,
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        GeneratedComponent {
}
