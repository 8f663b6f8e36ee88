/*
 * Builds the app's dependency graph in the shape Hilt expects and hands out its objects. Builder
 * creates the singleton component, which owns the app.torneria module instances and nine singleton
 * providers. Child components are built down a chain: retained, then activity, then fragment or
 * view, then view-with-fragment. Each child keeps a reference to the same SingletonCImpl, so all
 * levels share one set of singletons. View models come from a separate branch: the activity level
 * hands Hilt a key set and a builder, and each built view model component fills a map of providers
 * keyed by class name. Objects not behind a DoubleCheck provider are made again on every request.
 */
package app.core;

import com.fendedex.delikatesycentrum.views.pages.point_campaign.point_campaign_brand_slider.QuadaToBrandSliderModule;
import home.brandslider.QuadaToBrandSliderFieldInjector;
import home.brandslider.QuadaToBrandSliderInjector;
import app.bulletin.BulletinFragmentFieldInjector;
import app.bulletin.BulletinFragmentInjector;
import app.bulletin.BulletinsFragmentFieldInjector;
import app.bulletin.BulletinsFragmentInjector;
import app.coupons.SpecialCouponDetailsInjector;
import app.coupons.SpecialCouponDetailsListener;
import app.coupons.SpecialCouponDetailsViewModelClassName;
import app.coupons.SpecialCouponDetailsViewModelFactory;
import app.coupons.SpecialCouponDetailsViewModelInjector;
import app.offers.UserOffersFragmentFieldInjector;
import app.offers.UserOffersFragmentInjector;
import app.products.ui.BannerPromotionProductsFragmentComponent;
import app.products.ui.BannerPromotionProductsFragmentInjections;
import app.products.ui.ProductFragmentComponent;
import app.products.ui.ProductFragmentInjections;
import app.products.ui.ProductFragmentViewModelClassName;
import app.products.ui.ProductFragmentViewModelFactory;
import app.products.ui.ProductFragmentViewModelInjections;
import app.products.ui.ProductsInBulletinFragmentComponent;
import app.products.ui.ProductsInBulletinFragmentInjections;
import app.products.ui.ProductsInBulletinViewModelClassName;
import app.products.ui.ProductsInBulletinViewModelFactory;
import app.products.ui.ProductsInBulletinViewModelInjections;
import app.products.ui.ProductsListFragmentComponent;
import app.products.ui.ProductsListFragmentInjections;
import app.products.ui.ProductsListViewModelClassName;
import app.products.ui.ProductsListViewModelFactory;
import app.products.ui.ProductsListViewModelInjections;
import app.torneria.ProvideSessionProvider;
import app.torneria.SessionModule;
import com.fendedex.delikatesycentrum.views.modules.recipes.RecipeTagModule;
import com.fendedex.delikatesycentrum.views.pages.bulletins.BulletinFragment;
import com.fendedex.delikatesycentrum.views.pages.bulletins.BulletinsFragment;
import com.fendedex.delikatesycentrum.views.pages.product.BannerPromotionProductsFragment;
import com.fendedex.delikatesycentrum.views.pages.product.ProductFragment;
import com.fendedex.delikatesycentrum.views.pages.product.ProductFragmentViewModel;
import com.fendedex.delikatesycentrum.views.pages.product.ProductsInBulletinFragment;
import com.fendedex.delikatesycentrum.views.pages.product.ProductsInBulletinViewModel;
import com.fendedex.delikatesycentrum.views.pages.product.ProductsListFragment;
import com.fendedex.delikatesycentrum.views.pages.product.ProductsListViewModel;
import com.fendedex.delikatesycentrum.views.pages.recipes.RecipesFragment;
import com.fendedex.delikatesycentrum.views.pages.recipes.RecipesFragmentFieldInjector;
import com.fendedex.delikatesycentrum.views.pages.recipes.RecipesFragmentInjector;
import com.fendedex.delikatesycentrum.views.pages.special_coupons.details.SpecialCouponDetailsFragment;
import com.fendedex.delikatesycentrum.views.pages.special_coupons.details.SpecialCouponDetailsViewModel;
import com.fendedex.delikatesycentrum.views.pages.userOffers.UserOffersFragment;
import recipetag.RecipeTagComponent;
import recipetag.RecipeTagInjection;
import app.products.ProductActionListener;
import app.products.ProductActionViewBinder;
import app.views.BannerListener;
import app.views.BannerViewInjector;
import com.fendedex.delikatesycentrum.views.modules.custom_views.BannerView;
import com.fendedex.delikatesycentrum.views.modules.custom_views.products.ProductActionView;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.fendedex.delikatesycentrum.App;
import com.fendedex.delikatesycentrum.functional.rest.interfaces.AppsoupApi;
import com.fendedex.delikatesycentrum.functional.rest.interfaces.UserInterfaceKt;
import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioManager;
import com.fendedex.delikatesycentrum.views.activities.MainActivity;
import com.fendedex.delikatesycentrum.views.activities.SplashActivity;
import com.fendedex.delikatesycentrum.views.pages.about_us.AboutUsFragment;
import com.fendedex.delikatesycentrum.views.pages.contact.ContactFragment;
import com.fendedex.delikatesycentrum.views.modules.bulletins.BulletinModule;
import com.fendedex.delikatesycentrum.views.modules.factoria.FactoriaModule;
import com.fendedex.delikatesycentrum.views.modules.factoria.FactoriaModuleViewModel;
import com.fendedex.delikatesycentrum.views.modules.point_campaign.PointCampaignsModule;
import com.fendedex.delikatesycentrum.views.modules.promotion.DiscountModule;
import com.fendedex.delikatesycentrum.views.modules.promotion.PromotionBannerModule;
import com.fendedex.delikatesycentrum.views.pages.desktop.DesktopFragment;
import com.fendedex.delikatesycentrum.views.pages.registration.login.LoginFragment;
import com.fendedex.delikatesycentrum.views.pages.registration.login.LoginFragmentViewModel;
import com.fendedex.delikatesycentrum.views.pages.registration.delicard.DeleteAccountConfirmationDialog;
import com.fendedex.delikatesycentrum.views.pages.registration.delicard.DeleteAccountConfirmationViewModel;
import com.fendedex.delikatesycentrum.views.pages.registration.delicard.DelicardFragment;
import com.fendedex.delikatesycentrum.views.pages.registration.passwordChange.PasswordChangeFragment;
import com.fendedex.delikatesycentrum.views.pages.registration.registration.RegistrationFragment;
import com.fendedex.delikatesycentrum.views.pages.registration.registration.RegistrationFragmentViewModel;
import com.fendedex.delikatesycentrum.views.pages.registration.registration.RegistrationWebviewFragment;
import com.fendedex.delikatesycentrum.views.pages.regulations.RegulationsFragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.analytics.AnalyticsManager;
import app.analytics.MelvarelManager;
import app.analytics2.EventLogger;
import app.barcode.DelicardBarcodeDialog;
import app.barcode.DelicardBarcodeDialogInjector;
import app.desktop.DesktopFragmentInjector;
import app.desktop.DesktopFragmentListener;
import app.campaign.ui.PointCampaignsFragmentComponent;
import app.campaign.ui.PointCampaignsModuleInjector;
import app.factoria2.FactoriaModuleBinder;
import app.factoria2.FactoriaModuleInjector;
import app.factoria2.FactoriaModuleViewModelClassName;
import app.factoria2.FactoriaModuleViewModelProvider;
import app.factoria2.FactoriaModuleViewModelWiring;
import app.image3.ImageTransformationsFactory;
import bulletin.BulletinModuleInjector;
import bulletin.BulletinModuleSetters;
import promo.DiscountModuleFieldInjector;
import promo.DiscountModuleInjector;
import promo.PromotionBannerFieldInjector;
import promo.PromotionBannerInjector;
import app.inject.delicard.DeleteAccountViewModelClassName;
import app.inject.delicard.DeleteAccountViewModelFactory;
import app.inject.delicard.DeleteAccountViewModelInjector;
import app.inject.delicard.DelicardComponentInjector;
import app.inject.delicard.DelicardFragmentFieldInjector;
import app.inject.delicard.DelicardFragmentInjector;
import app.legal.FragmentFieldInjector;
import app.legal.RegulationsInjector;
import app.login3.LoginFragmentBinder;
import app.login3.LoginFragmentInjector;
import app.login3.LoginViewModelBinder;
import app.login3.LoginViewModelClassName;
import app.login3.LoginViewModelFactory;
import app.screen.AboutUsFragmentInjector;
import app.image3.ImageLoader;
import app.model.DateHelper;
import app.model.ValueProvider;
import navigation.AppCatcherNavigation;
import app.prefs.Preferences;
import app.session.UserCallback;
import app.sync2.ResponseSaver;
import app.sync2.SyncManager;
import app.torneria.AnalyticsModule;
import app.torneria.AnalyticsTrackerModule;
import app.torneria.CoreModule;
import app.torneria.ParserModule;
import app.torneria.PrisaLioModule;
import app.torneria.ProvideAppsoupApiProvider;
import app.torneria.ProvideCampaignRepositoryProvider;
import app.torneria.ProvideCartServiceProvider;
import app.torneria.ProvideCoreModuleProvider;
import app.torneria.ProvideCouponRepositoryProvider;
import app.torneria.ProvideCouponServiceProvider;
import app.torneria.ProvideOrderApiProvider;
import app.torneria.ProvideOrderServiceProvider;
import app.torneria.ProvidePriceServiceProvider;
import app.torneria.ProvidePrisaLioManagerProvider;
import app.torneria.ProvidePrisaLioServiceProvider;
import app.torneria.ProvideQuizApiProvider;
import app.torneria.ProvideQuizManagerProvider;
import app.torneria.ProvideQuizRewardsProvider;
import app.torneria.ProvideUserInterfaceProvider;
import app.torneria.ProvideUserRepositoryProvider;
import app.torneria.ProvideUserCacheProvider;
import app.torneria.ProvidePrisaLioRepositoryProvider;
import app.torneria.ProvideUserSessionProvider;
import app.torneria.SessionTimerModule;
import app.ids.TimeModule;
import app.prisalio.ui.MeatEncyclopediaFragmentInjector;
import app.prisalio.ui.PrisaLioHeaderInjector;
import app.views.GlobalErrorViewInjector;
import app.views.PrisaLioOfferViewInjector;
import app.views.QuizCardAnswerLockedViewInjector;
import app.views.QuizCardAnswerNotLoggedViewInjector;
import app.views.QuizCardCouponInjector;
import app.views.QuizCardSundayInjector;
import app.views.UserNotLoggedViewInjector;
import cards.QuizModuleInjections;
import cards.QuizModuleInjector;
import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioRepository;
import com.fendedex.delikatesycentrum.prisalio.ui.MeatEncyclopediaModuleFragment;
import com.fendedex.delikatesycentrum.prisalio.ui.PrisaLioHeader;
import com.fendedex.delikatesycentrum.prisalio.ui.quiz.QuizModule;
import com.fendedex.delikatesycentrum.prisalio.ui.view.GlobalErrorView;
import com.fendedex.delikatesycentrum.prisalio.ui.view.PrisaLioOfferView;
import com.fendedex.delikatesycentrum.prisalio.ui.view.QuizCardAnswerLockedView;
import com.fendedex.delikatesycentrum.prisalio.ui.view.QuizCardAnswerNotLoggedView;
import com.fendedex.delikatesycentrum.prisalio.ui.view.QuizCardCoupon;
import com.fendedex.delikatesycentrum.prisalio.ui.view.QuizCardSunday;
import com.fendedex.delikatesycentrum.prisalio.ui.view.UserNotLoggedModule;
import app.torneria.StorageModule;
import app.torneria.UserCacheModule;
import app.torneria.UserModule;
import components.MainActivityComponent;
import lorvatix.PasswordChangeFragmentBinder;
import lorvatix.PasswordChangeFragmentInjector;
import registration.injection.RegistrationFragmentComponent;
import registration.injection.RegistrationFragmentViewModelClassName;
import registration.injection.RegistrationFragmentViewModelFactory;
import registration.injection.RegistrationFragmentViewModelInjector;
import registration.injection.RegistrationWebviewFragmentComponent;
import registration.injection.RegistrationWebviewFragmentInjector;
import renrarix.ContactFragmentBinder;
import renrarix.ContactFragmentInjector;
import components.SplashActivityComponent;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The application's object graph, written out as the Hilt processor would generate it: the
 * singleton component and its child components (activity-retained, activity, fragment, view,
 * view-with-fragment, view model). Each object comes from a provider of app.torneria; the
 * stateful managers are singletons, the rest are made per request.
 */
public final class DaggerAppComponent {
    /**
     * Never instantiated. Every graph starts from builder().
     */
    private DaggerAppComponent() {
    }

    /**
     * Each call returns a new, empty Builder. Two built graphs never share singletons, because
     * each SingletonCImpl creates its own DoubleCheck providers.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Stays null until applicationContextModule is called. build() needs it, because context()
         * and every provider that takes a Context read it.
         */
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            // checkNotNull throws NullPointerException immediately for a null argument, so the
            // mistake surfaces at this call rather than later at build().
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * The return type is BaseInjectableActivity because SingletonCImpl extends it.
         * checkBuilderRequirement throws IllegalStateException when the context module was never
         * supplied.
         */
        public BaseInjectableActivity build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new SingletonCImpl(applicationContextModule);
        }
    }

    /**
     * Makes the retained component. Hilt asks for one through
     * SingletonCImpl.retainedComponentBuilder.
     */
    private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private final SingletonCImpl singletonCImpl;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            // The holder is checked for null but not stored, and nothing in ActivityRetainedCImpl
            // reads it.
            Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Each build makes a new retained component with its own lifecycle provider. Two
            // retained components never share a lifecycle.
            return new ActivityRetainedCImpl(singletonCImpl);
        }
    }

    private static final class ActivityCBuilder implements ActivityComponentBuilder {
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        /**
         * Null until activity is called. build() rejects the builder while it is still null.
         */
        private Activity activity;

        private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // ActivityCImpl keeps this activity. Fragment and view injectors later read it as
            // activityCImpl.activity.
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    private static final class FragmentCBuilder implements FragmentComponentBuilder {
        private final SingletonCImpl singletonCImpl;
        private final ActivityCImpl activityCImpl;
        /**
         * Required by build(), but FragmentCImpl does not keep it.
         */
        private Fragment fragment;

        private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // The fragment component receives the activity component so that fragment injection
            // can reach the host activity and delegate view model factories to it.
            return new FragmentCImpl(singletonCImpl, activityCImpl, fragment);
        }
    }

    private static final class ViewCBuilder implements ViewComponentBuilder {
        private final SingletonCImpl singletonCImpl;
        private final ActivityCImpl activityCImpl;
        /**
         * Required by build(). ViewCImpl takes it but does not keep it.
         */
        private View view;

        private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ViewComponent build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            // A plain view component hangs off the activity level and sees the activity, not any
            // fragment.
            return new ViewCImpl(singletonCImpl, activityCImpl, view);
        }
    }

    private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
        private final SingletonCImpl singletonCImpl;
        private final FragmentCImpl fragmentCImpl;
        private View view;

        private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ViewWithFragmentComponent build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            // The view-with-fragment component hangs off a fragment component.
            // ViewWithFragmentCImpl discards all three arguments.
            return new ViewWithFragmentCImpl(singletonCImpl, fragmentCImpl, view);
        }
    }

    private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        private final SingletonCImpl singletonCImpl;
        /**
         * Required. Every view model that the resulting ViewModelCImpl builds receives this same
         * handle.
         */
        private SavedStateHandle savedStateHandle;

        private ViewModelCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            // Checked for null only and not kept. No view model here is given a lifecycle.
            Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            // A new ViewModelCImpl per build. Its getHiltViewModelMap closes over this handle.
            return new ViewModelCImpl(singletonCImpl, savedStateHandle);
        }
    }

    /**
     * The view-with-fragment component: nothing is injected at this level.
     */
    private static final class ViewWithFragmentCImpl extends BaseController {
        /**
         * All three arguments are ignored and the class has no fields, so no object is injected at
         * this level.
         */
        private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, FragmentCImpl fragmentCImpl, View view) {
        }
    }

    /**
     * Fragment level: one injector method per fragment glue class.
     */
    private static final class FragmentCImpl implements FragmentComponent,
            DesktopFragmentListener,
            DelicardBarcodeDialogInjector,
            MeatEncyclopediaFragmentInjector,
            RegulationsInjector, AboutUsFragmentInjector, ContactFragmentInjector, LoginFragmentInjector,
            BulletinModuleInjector, FactoriaModuleInjector, DiscountModuleInjector, PromotionBannerInjector,
            app.injection.DiscountsFragmentInjector,
            PointCampaignsFragmentComponent, app.syvovik.ExtendedQuadaToDetailsFragmentInjector, app.ui.award.AwardDetailsInjector,
            app.factoria.FactoriaLPFragmentInjector, app.obtadex.ObtaDexInjector, app.prisalio.PrisaLioOfferDetailsMembersInjector,
            app.quadato.QuadaToInjector, scratch.ScratchGameInjector,
            app.hilt.scratch.ScratchV3LPFragmentComponent, fentafen.ScratchV3HistoryFragmentComponent,
            RegistrationFragmentComponent, RegistrationWebviewFragmentComponent,
            PasswordChangeFragmentInjector, DelicardFragmentInjector, DelicardComponentInjector,
            shopbinding.ShopSelectionListener,
            BulletinFragmentInjector, BulletinsFragmentInjector, SpecialCouponDetailsListener, UserOffersFragmentInjector,
            BannerPromotionProductsFragmentComponent, ProductFragmentComponent, ProductsInBulletinFragmentComponent,
            ProductsListFragmentComponent, RecipesFragmentInjector, ui.shopping.ShoppingListDetailsInjector,
            com.fendedex.delikatesycentrum.views.pages.recipes.RecipesPageFragmentInjector,
            com.fendedex.delikatesycentrum.views.pages.recipes.RecipeFragmentInjector, banner.webview.BannerWebviewInjector,
            app.hilt.magazines.MagazinePagesComponent, app.shopping.ShoppingListEditFragmentComponent,
            com.fendedex.delikatesycentrum.views.pages.registration.profile.UserProfileFragmentInjector,
            app.shopping.injection.ShoppingProductFragmentInjector, shopping.ScratchItem.Injector,
            app.shopping.injection.AddProductsFragmentInjector,
            app.bulletin.PageInjector, app.bulletin.SingleBulletinFragmentInjector,
            registration.injection.RegistrationSummaryFragmentComponent, app.agreement.FactoriaAgreementsFragmentComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            GeneratedComponent {
        private final SingletonCImpl singletonCImpl;
        private final ActivityCImpl activityCImpl;

        // The fragment argument is not kept. Each inject method receives its target directly, and
        // FragmentCImpl keeps only the two parent components.
        private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl, Fragment fragment) {
            this.singletonCImpl = singletonCImpl;
            this.activityCImpl = activityCImpl;
        }

        // Each value comes from the singleton component. Values taken from a Provider.get() are
        // shared singletons, while prisaLioNavigation() and preferences() are built again on this
        // call. Go by the argument, not the setter name: injectRouter receives the image loader
        // and injectConfig receives the sync manager.
        @Override
        public void inject(DesktopFragment target) {
            DesktopFragmentInjector.injectRouter(target, singletonCImpl.imageLoaderProvider.get());
            DesktopFragmentInjector.injectPrisaLioManager(target, singletonCImpl.prisaLioManagerProvider.get());
            // prisaLioNavigation() reads prisaLioManagerProvider too. The navigation object is
            // therefore built from the same manager instance that was set one step earlier.
            DesktopFragmentInjector.injectAnalytics(target, singletonCImpl.prisaLioNavigation());
            DesktopFragmentInjector.injectPreferences(target, singletonCImpl.userCallbackProvider.get());
            DesktopFragmentInjector.injectRepository(target, singletonCImpl.eventLoggerProvider.get());
            DesktopFragmentInjector.injectSession(target, singletonCImpl.preferences());
            DesktopFragmentInjector.injectConfig(target, singletonCImpl.syncManagerProvider.get());
        }

        @Override
        public void injectDelicardBarcodeDialog(DelicardBarcodeDialog delicardBarcodeDialog) {
            // Direct field writes, so these fields cannot be private in DelicardBarcodeDialog.
            // Both values are singletons.
            delicardBarcodeDialog.imageLoader = singletonCImpl.imageLoaderProvider.get();
            delicardBarcodeDialog.melvarelAnalytics = singletonCImpl.eventLoggerProvider.get();
        }

        @Override
        public void injectMeatEncyclopediaFragment(MeatEncyclopediaModuleFragment target) {
            target.manager = singletonCImpl.prisaLioManagerProvider.get();
            target.couponRepository = singletonCImpl.prisaLioRepositoryProvider.get();
            // A ValueProvider made by this call. Other injected targets get their own result from
            // valueProvider().
            target.userRepository = singletonCImpl.valueProvider();
        }

        @Override
        public void onShopSelected(com.fendedex.delikatesycentrum.local.shops.ShopInfoFragment fragment) {
            // Despite the listener name, this is an injection step: ShopBinder.bindModel receives
            // the fragment and the shared event logger.
            shopbinding.ShopBinder.bindModel(fragment, singletonCImpl.eventLoggerProvider.get());
        }

        @Override
        public void injectBulletinModule(BulletinModule module) {
            BulletinModuleSetters.assignFirstDependency(module, singletonCImpl.imageLoaderProvider.get());
            // A new ImageTransformationsFactory for each module injected. Only the image loader is
            // shared.
            BulletinModuleSetters.assignSecondDependency(module, new ImageTransformationsFactory());
        }

        @Override
        public void injectFactoriaModule(FactoriaModule module) {
            FactoriaModuleBinder.setModuleCallback(module, singletonCImpl.imageLoaderProvider.get());
        }

        @Override
        public void injectDiscounts(com.fendedex.delikatesycentrum.views.pages.discounts.DiscountsFragment fragment) {
            app.injection.DiscountsFragmentInjection.injectPresenter(fragment, singletonCImpl.eventLoggerProvider.get());
        }

        @Override
        public void injectDiscountModule(DiscountModule discountModule) {
            DiscountModuleFieldInjector.setNavigator(discountModule, singletonCImpl.imageLoaderProvider.get());
            DiscountModuleFieldInjector.setPresenter(discountModule, singletonCImpl.eventLoggerProvider.get());
        }

        @Override
        public void injectPromotionBanner(PromotionBannerModule promotionBannerModule) {
            // deeplinkNavigationProvider's first get() builds the event logger and the analytics
            // manager first, because case 6 of SwitchingProvider asks for them.
            PromotionBannerFieldInjector.setBannerSource(promotionBannerModule, singletonCImpl.deeplinkNavigationProvider.get());
            PromotionBannerFieldInjector.setNavigator(promotionBannerModule, singletonCImpl.imageLoaderProvider.get());
        }

        @Override
        public void inject(PointCampaignsModule fragment) {
            // Only the image loader singleton is set.
            PointCampaignsModuleInjector.injectInterceptor(fragment, singletonCImpl.imageLoaderProvider.get());
        }

        @Override
        public void injectFragment(com.fendedex.delikatesycentrum.views.extended_point_campaign.ExtendedQuadaToDetailsFragment fragment) {
            app.syvovik.ExtendedQuadaToDetailsFragmentInjections.injectViewModel(fragment, singletonCImpl.imageLoaderProvider.get());
        }

        @Override
        public void injectFragment(com.fendedex.delikatesycentrum.views.scratch.awardDetails.OnePennyAwardDetailsFragment fragment) {
            app.ui.award.PresenterInjector.injectPresenter(fragment, singletonCImpl.imageLoaderProvider.get());
        }

        @Override
        public void inject(com.fendedex.delikatesycentrum.views.pages.factoria.lp.FactoriaLPNotParticipatingUserFragment fragment) {
            app.factoria.FactoriaLPFragmentFieldInjector.injectPresenter(fragment, singletonCImpl.imageLoaderProvider.get());
        }

        @Override
        public void injectFragment(com.fendedex.delikatesycentrum.views.pages.point_campaign.point_campaign_list.ObtaDexFragment fragment) {
            app.obtadex.ObtaDexFieldInjector.setTracker(fragment, singletonCImpl.imageLoaderProvider.get());
            // A new QuadaToRepository per fragment. Nothing caches it, so two fragments never
            // share one.
            app.obtadex.ObtaDexFieldInjector.setHelper(fragment, new app.points.QuadaToRepository());
        }

        @Override
        public void injectOfferDetails(com.fendedex.delikatesycentrum.views.app_catcher.PrisaLioOfferDetails fragment) {
            // Six setters. The manager and repository are singletons; prisaLioNavigation(),
            // timeModule() and valueProvider() each build a new object for this fragment.
            app.prisalio.PrisaLioOfferDetailsInjections.setTracker(fragment, singletonCImpl.imageLoaderProvider.get());
            app.prisalio.PrisaLioOfferDetailsInjections.setManager(fragment, singletonCImpl.prisaLioManagerProvider.get());
            app.prisalio.PrisaLioOfferDetailsInjections.setDelegate(fragment, singletonCImpl.prisaLioNavigation());
            app.prisalio.PrisaLioOfferDetailsInjections.setRepository(fragment, singletonCImpl.prisaLioRepositoryProvider.get());
            // timeModule() asks for a new DateHelper and passes it, with sessionTimerModule, to
            // its provider.
            app.prisalio.PrisaLioOfferDetailsInjections.setNavigator(fragment, singletonCImpl.timeModule());
            app.prisalio.PrisaLioOfferDetailsInjections.setEventBus(fragment, singletonCImpl.valueProvider());
        }

        @Override
        public void inject(com.fendedex.delikatesycentrum.views.pages.point_campaign.point_campaign_details.QuadaToDetailsFragment fragment) {
            app.quadato.QuadaToDetailsFragment_MembersInjector.injectPresenter(fragment, singletonCImpl.imageLoaderProvider.get());
            // injectTracker receives a new QuadaToRepository, and injectSettings receives the
            // event logger singleton.
            app.quadato.QuadaToDetailsFragment_MembersInjector.injectTracker(fragment, new app.points.QuadaToRepository());
            app.quadato.QuadaToDetailsFragment_MembersInjector.injectSettings(fragment, singletonCImpl.eventLoggerProvider.get());
        }

        @Override
        public void injectScratchGame(com.fendedex.delikatesycentrum.views.pages.scratch.game.ScratchV3GameFragment fragment) {
            // Only the image loader singleton is set.
            scratch.ScratchGameFieldInjector.setNavigator(fragment, singletonCImpl.imageLoaderProvider.get());
        }

        @Override
        public void inject(com.fendedex.delikatesycentrum.views.scratch.lp.ScratchV3LPFragment fragment) {
            // Direct field writes: the image loader and the deep-link navigation, both singletons.
            fragment.imageLoader = singletonCImpl.imageLoaderProvider.get();
            fragment.navigator = singletonCImpl.deeplinkNavigationProvider.get();
        }

        @Override
        public void inject(com.fendedex.delikatesycentrum.views.scratch.history.ScratchV3HistoryFragment fragment) {
            // Only the image loader singleton is set.
            fentafen.ScratchV3HistoryFragment_MembersInjector.injectHelper(fragment, singletonCImpl.imageLoaderProvider.get());
        }

        @Override
        public void injectRegulationsFragment(RegulationsFragment fragment) {
            // Only the event logger singleton is set.
            FragmentFieldInjector.setPresenter(fragment, singletonCImpl.eventLoggerProvider.get());
        }

        @Override
        public void injectAboutUsFragment(AboutUsFragment fragment) {
            // Direct field write of the event logger singleton.
            fragment.melvarelAnalytics = singletonCImpl.eventLoggerProvider.get();
        }

        @Override
        public void inject(com.fendedex.delikatesycentrum.views.pages.registration.profile.UserProfileFragment fragment) {
            // The UserCallback singleton is built by case 7 of SwitchingProvider from the user
            // cache module, a user repository and the user interface.
            fragment.perspectiveDataUtil = singletonCImpl.userCallbackProvider.get();
            fragment.melvarelAnalytics = singletonCImpl.eventLoggerProvider.get();
        }

        @Override
        public void inject(ContactFragment fragment) {
            // The data source is the event logger singleton; the callback is a ValueProvider made
            // by this call.
            ContactFragmentBinder.setDataSource(fragment, singletonCImpl.eventLoggerProvider.get());
            ContactFragmentBinder.setCallback(fragment, singletonCImpl.valueProvider());
        }

        @Override
        public void injectFragment(LoginFragment loginFragment) {
            // Only the UserCallback singleton is bound into the login fragment.
            LoginFragmentBinder.bind(loginFragment, singletonCImpl.userCallbackProvider.get());
        }

        // Has no body, so injecting a RegistrationFragment leaves it unchanged.
        @Override
        public void injectRegistrationFragment(RegistrationFragment fragment) {
        }

        @Override
        public void injectRegistrationWebviewFragment(RegistrationWebviewFragment fragment) {
            // Only the deep-link navigation singleton is set.
            RegistrationWebviewFragmentInjector.injectDependency(fragment, singletonCImpl.deeplinkNavigationProvider.get());
        }

        @Override
        public void inject(PasswordChangeFragment fragment) {
            // Only the MelvarelManager singleton is set. It comes from case 1, which needs a
            // context, a ValueProvider and a DateHelper.
            PasswordChangeFragmentBinder.setValidator(fragment, singletonCImpl.melvarelManagerProvider.get());
        }

        @Override
        public void inject(DelicardFragment fragment) {
            // The image loader goes to injectEventHandler and the event logger to
            // injectDataRepository, both singletons.
            DelicardFragmentFieldInjector.injectEventHandler(fragment, singletonCImpl.imageLoaderProvider.get());
            DelicardFragmentFieldInjector.injectDataRepository(fragment, singletonCImpl.eventLoggerProvider.get());
        }

        // Has no body, so the dialog gets nothing here.
        @Override
        public void inject(DeleteAccountConfirmationDialog dialog) {
        }

        @Override
        public void inject(BulletinFragment fragment) {
            // The same pair as DelicardFragment: the image loader singleton and the event logger
            // singleton.
            BulletinFragmentFieldInjector.injectEventHandler(fragment, singletonCImpl.imageLoaderProvider.get());
            BulletinFragmentFieldInjector.injectDataRepository(fragment, singletonCImpl.eventLoggerProvider.get());
        }

        @Override
        public void inject(BulletinsFragment fragment) {
            // Only the event logger singleton is set.
            BulletinsFragmentFieldInjector.injectDataRepository(fragment, singletonCImpl.eventLoggerProvider.get());
        }

        @Override
        public void inject(app.bulletin.BulletinPageFragment fragment) {
            // The navigation service is the deep-link navigation singleton, and the data
            // repository is the event logger singleton.
            app.bulletin.PageFieldInjector.injectNavigationService(fragment, singletonCImpl.deeplinkNavigationProvider.get());
            app.bulletin.PageFieldInjector.injectDataRepository(fragment, singletonCImpl.eventLoggerProvider.get());
        }

        @Override
        public void inject(com.fendedex.delikatesycentrum.views.pages.bulletins.SingleBulletinFragment fragment) {
            // Only the deep-link navigation singleton is set.
            app.bulletin.SingleBulletinFragmentFieldInjector.injectNavigationService(fragment, singletonCImpl.deeplinkNavigationProvider.get());
        }

        @Override
        public void injectRegistrationSummaryFragment(com.fendedex.delikatesycentrum.views.pages.registration.registration.RegistrationSummaryFragment fragment) {
            // Only the image loader singleton is set.
            registration.injection.RegistrationSummaryFragmentInjector.injectDependency(fragment, singletonCImpl.imageLoaderProvider.get());
        }

        // Has no body, so the dialog gets nothing here.
        @Override
        public void injectFragment(app.agreement.AgreementDialog fragment) {
        }

        @Override
        public void inject(SpecialCouponDetailsFragment target) {
            // injectRouter receives the image loader and injectRepository receives the event
            // logger, both singletons.
            SpecialCouponDetailsInjector.injectRouter(target, singletonCImpl.imageLoaderProvider.get());
            SpecialCouponDetailsInjector.injectRepository(target, singletonCImpl.eventLoggerProvider.get());
        }

        @Override
        public void inject(UserOffersFragment fragment) {
            // injectPresenter receives the image loader and injectNavigator receives the event
            // logger.
            UserOffersFragmentFieldInjector.injectPresenter(fragment, singletonCImpl.imageLoaderProvider.get());
            UserOffersFragmentFieldInjector.injectNavigator(fragment, singletonCImpl.eventLoggerProvider.get());
        }

        @Override
        public void injectFragment(BannerPromotionProductsFragment fragment) {
            // Only the image loader singleton is set.
            BannerPromotionProductsFragmentInjections.setOfferHelper(fragment, singletonCImpl.imageLoaderProvider.get());
        }

        @Override
        public void injectFragment(ProductFragment fragment) {
            // The offer helper slot gets the image loader and the price formatter slot gets the
            // event logger. ProductsInBulletinFragment is wired the same way.
            ProductFragmentInjections.setOfferHelper(fragment, singletonCImpl.imageLoaderProvider.get());
            ProductFragmentInjections.setPriceFormatter(fragment, singletonCImpl.eventLoggerProvider.get());
        }

        @Override
        public void injectFragment(ProductsInBulletinFragment fragment) {
            ProductsInBulletinFragmentInjections.setOfferHelper(fragment, singletonCImpl.imageLoaderProvider.get());
            ProductsInBulletinFragmentInjections.setPriceFormatter(fragment, singletonCImpl.eventLoggerProvider.get());
        }

        @Override
        public void injectFragment(ProductsListFragment fragment) {
            // Only the image loader, unlike the two product fragments above, which also get the
            // event logger.
            ProductsListFragmentInjections.setOfferHelper(fragment, singletonCImpl.imageLoaderProvider.get());
        }

        @Override
        public void injectRecipesFragment(RecipesFragment fragment) {
            // Only the event logger singleton is set.
            RecipesFragmentFieldInjector.injectRecipesFragmentDependency(fragment, singletonCImpl.eventLoggerProvider.get());
        }

        @Override
        public void injectRecipesPageFragment(com.fendedex.delikatesycentrum.views.pages.recipes.RecipesPageFragment fragment) {
            // Only the image loader singleton is set. RecipeFragment below is wired the same way.
            com.fendedex.delikatesycentrum.views.pages.recipes.RecipesPageFragmentFieldInjector.injectRecipesPageFragmentDependency(fragment, singletonCImpl.imageLoaderProvider.get());
        }

        @Override
        public void injectRecipeFragment(com.fendedex.delikatesycentrum.views.pages.recipes.RecipeFragment fragment) {
            com.fendedex.delikatesycentrum.views.pages.recipes.RecipeFragmentFieldInjector.injectRecipeFragmentDependency(fragment, singletonCImpl.imageLoaderProvider.get());
        }

        @Override
        public void inject(com.fendedex.delikatesycentrum.views.pages.magazines.MagazinePagesFragment fragment) {
            // The presenter is the deep-link navigation singleton and the navigator is the event
            // logger singleton.
            app.hilt.magazines.MagazinePagesInjector.injectPresenter(fragment, singletonCImpl.deeplinkNavigationProvider.get());
            app.hilt.magazines.MagazinePagesInjector.injectNavigator(fragment, singletonCImpl.eventLoggerProvider.get());
        }

        @Override
        public void inject(com.fendedex.delikatesycentrum.views.pages.banners.BannerWebviewFragment fragment) {
            // Only the deep-link navigation singleton is set.
            banner.webview.BannerWebviewMembersInjector.injectNavigator(fragment, singletonCImpl.deeplinkNavigationProvider.get());
        }

        @Override
        public void inject(com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.details.ShoppingListDetailsFragment fragment) {
            // Passes the Activity held by the surrounding activity component. The fragment
            // therefore keeps that activity from injection on, along with two singletons.
            ui.shopping.ShoppingListDetailsFragmentSetters.setActivity(fragment, activityCImpl.activity);
            ui.shopping.ShoppingListDetailsFragmentSetters.setProvider(fragment, singletonCImpl.imageLoaderProvider.get());
            ui.shopping.ShoppingListDetailsFragmentSetters.setRouter(fragment, singletonCImpl.eventLoggerProvider.get());
        }

        @Override
        public void injectFragment(com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.edit.ShoppingListEditFragment fragment) {
            // The first dependency is the event logger and the second is the image loader, both
            // singletons.
            app.shopping.ShoppingListEditFragmentMembersInjector.injectFirstDependency(fragment, singletonCImpl.eventLoggerProvider.get());
            app.shopping.ShoppingListEditFragmentMembersInjector.injectSecondDependency(fragment, singletonCImpl.imageLoaderProvider.get());
        }

        @Override
        public void injectFragment(com.fendedex.delikatesycentrum.views.pages.shopping.v2.products.add.AddShoppingProductFragment fragment) {
            // The handler gets the image loader and the model gets the event logger.
            app.shopping.injection.ShoppingProductFragmentDependencies.injectHandler(fragment, singletonCImpl.imageLoaderProvider.get());
            app.shopping.injection.ShoppingProductFragmentDependencies.injectModel(fragment, singletonCImpl.eventLoggerProvider.get());
        }

        @Override
        public void injectEditShoppingProductFragment(com.fendedex.delikatesycentrum.views.pages.shopping.v2.products.edit.EditShoppingProductFragment fragment) {
            // Direct field write of the image loader singleton.
            fragment.imageLoader = singletonCImpl.imageLoaderProvider.get();
        }

        @Override
        public void injectFragment(com.fendedex.delikatesycentrum.views.pages.shopping.v2.products.add.AddProductsFragment fragment) {
            // Only the image loader singleton is set.
            app.shopping.injection.AddProductsFragmentDependencies.injectFragmentDependency(fragment, singletonCImpl.imageLoaderProvider.get());
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the activity component. Fragment view models are therefore made from
            // the same KEYS set, through a new ViewModelCBuilder.
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // Each call makes a new builder bound to this fragment component.
            return new ViewWithFragmentCBuilder(singletonCImpl, this);
        }
    }

    /**
     * View level: one injector method per view glue class.
     */
    private static final class ViewCImpl implements ViewComponent, GeneratedComponent,
            QuizModuleInjector, PrisaLioHeaderInjector, GlobalErrorViewInjector, PrisaLioOfferViewInjector,
            QuizCardAnswerLockedViewInjector, QuizCardAnswerNotLoggedViewInjector, QuizCardCouponInjector,
            QuizCardSundayInjector, UserNotLoggedViewInjector, QuadaToBrandSliderInjector,
            app.views.BannerListener, app.products.ProductActionListener, recipetag.RecipeTagComponent,
            app.banners.BannerCardModuleInjector, app.views.ComponentInjector {
        private final SingletonCImpl singletonCImpl;
        private final ActivityCImpl activityCImpl;

        /**
         * The view argument is not kept. Each inject method receives its target directly.
         */
        private ViewCImpl(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl, View view) {
            this.singletonCImpl = singletonCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public void injectInto(com.fendedex.delikatesycentrum.views.modules.custom_views.products.ProductActionView target) {
            // The model slot gets the deep-link navigation and the cart manager slot gets the
            // image loader, both singletons.
            app.products.ProductActionViewBinder.setModel(target, singletonCImpl.deeplinkNavigationProvider.get());
            app.products.ProductActionViewBinder.setCartManager(target, singletonCImpl.imageLoaderProvider.get());
        }

        @Override
        public void inject(com.fendedex.delikatesycentrum.views.modules.recipes.RecipeTagModule target) {
            // Only the image loader singleton is set.
            recipetag.RecipeTagInjection.injectLoader(target, singletonCImpl.imageLoaderProvider.get());
        }

        @Override
        public void inject(com.fendedex.delikatesycentrum.views.modules.banner.BannerCardModule target) {
            // Like ShoppingListDetailsFragment, the card receives the Activity that built the
            // surrounding activity component, plus three singletons.
            app.banners.BannerCardMembersInjector.injectActivity(target, activityCImpl.activity);
            app.banners.BannerCardMembersInjector.injectNavigator(target, singletonCImpl.deeplinkNavigationProvider.get());
            app.banners.BannerCardMembersInjector.injectImageLoader(target, singletonCImpl.imageLoaderProvider.get());
            app.banners.BannerCardMembersInjector.injectTracker(target, singletonCImpl.eventLoggerProvider.get());
        }

        @Override
        public void injectQuizModule(QuizModule target) {
            // Five values. The image loader and the repository are singletons; the navigation, the
            // time module and the value provider are built anew for this module.
            QuizModuleInjections.injectTrackingService(target, singletonCImpl.imageLoaderProvider.get());
            QuizModuleInjections.injectCardService(target, singletonCImpl.prisaLioNavigation());
            QuizModuleInjections.injectRepository(target, singletonCImpl.prisaLioRepositoryProvider.get());
            QuizModuleInjections.injectRewardService(target, singletonCImpl.timeModule());
            QuizModuleInjections.injectSettingsService(target, singletonCImpl.valueProvider());
        }

        @Override
        public void injectPrisaLioHeader(PrisaLioHeader target) {
            // A new navigation object built from the shared IPrisaLioManager.
            target.navigation = singletonCImpl.prisaLioNavigation();
        }

        /**
         * Has no body, so the error view gets nothing here.
         */
        @Override
        public void injectGlobalErrorView(GlobalErrorView target) {
        }

        @Override
        public void injectTutorialView(app.views.TutorialView target) {
            // Only the image loader singleton is set, through ComponentFieldInjector.
            app.views.ComponentFieldInjector.setImageLoader(target, singletonCImpl.imageLoaderProvider.get());
        }

        @Override
        public void injectPrisaLioOfferView(PrisaLioOfferView target) {
            // Four direct field writes. The image loader is shared, while the value provider, the
            // navigation and the time module are made by this call.
            target.deliImageLoader = singletonCImpl.imageLoaderProvider.get();
            target.userRepository = singletonCImpl.valueProvider();
            target.navigation = singletonCImpl.prisaLioNavigation();
            target.timeModule = singletonCImpl.timeModule();
        }

        @Override
        public void injectQuizCardAnswerLockedView(QuizCardAnswerLockedView target) {
            target.navigation = singletonCImpl.prisaLioNavigation();
        }

        /**
         * Has no body, so this card view gets nothing here.
         */
        @Override
        public void injectQuizCardAnswerNotLoggedView(QuizCardAnswerNotLoggedView target) {
        }

        @Override
        public void injectQuizCardCoupon(QuizCardCoupon target) {
            // A new navigation object plus the shared image loader.
            target.navigation = singletonCImpl.prisaLioNavigation();
            target.deliImageLoader = singletonCImpl.imageLoaderProvider.get();
        }

        @Override
        public void injectQuizCardSunday(QuizCardSunday target) {
            // Only a new navigation object, stored in the field named meatEncyclopediaNavigation.
            target.meatEncyclopediaNavigation = singletonCImpl.prisaLioNavigation();
        }

        @Override
        public void injectUserNotLoggedView(UserNotLoggedModule target) {
            target.navigation = singletonCImpl.prisaLioNavigation();
        }

        @Override
        public void injectBrandSlider(QuadaToBrandSliderModule target) {
            // Only the image loader singleton is set.
            QuadaToBrandSliderFieldInjector.setNavigator(target, singletonCImpl.imageLoaderProvider.get());
        }

        @Override
        public void setupView(com.fendedex.delikatesycentrum.views.modules.custom_views.BannerView bannerView) {
            // The model slot gets the deep-link navigation and the controller slot gets the image
            // loader.
            app.views.BannerViewInjector.setModel(bannerView, singletonCImpl.deeplinkNavigationProvider.get());
            app.views.BannerViewInjector.setController(bannerView, singletonCImpl.imageLoaderProvider.get());
        }
    }

    /**
     * Activity level: injects SplashActivity and MainActivity and builds the fragment and view
     * components.
     */
    private static final class ActivityCImpl extends BaseActivity {
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        /**
         * The activity this component was built for. FragmentCImpl and ViewCImpl read it directly
         * to hand it to the targets that need it.
         */
        private final Activity activity;

        private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activity = activity;
        }

        @Override
        public void injectSplashActivity(SplashActivity splashActivity) {
            // Three singletons: the image loader, the manager and the sync manager. The sync
            // manager's first get() builds the manager if nothing has built it yet.
            splashActivity.imageLoader = singletonCImpl.imageLoaderProvider.get();
            splashActivity.prisaLioManager = singletonCImpl.prisaLioManagerProvider.get();
            splashActivity.syncManager = singletonCImpl.syncManagerProvider.get();
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            // sharedPreferencesManager and dateHelper are built by this call; the other four
            // fields receive singletons.
            mainActivity.sharedPreferencesManager = singletonCImpl.preferences();
            mainActivity.melvarelManager = singletonCImpl.melvarelManagerProvider.get();
            mainActivity.syncManager = singletonCImpl.syncManagerProvider.get();
            mainActivity.deeplinkNavigation = singletonCImpl.deeplinkNavigationProvider.get();
            mainActivity.dateHelper = singletonCImpl.dateHelper();
            mainActivity.perspectiveDataUtil = singletonCImpl.userCallbackProvider.get();
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // A new ViewModelCBuilder on each call, with the shared static KEYS. Hilt uses this
            // set to tell which view model classes it must build from the map.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    ViewModelCImpl.KEYS, new ViewModelCBuilder(singletonCImpl));
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Each call makes a new fragment builder bound to this activity component.
            return new FragmentCBuilder(singletonCImpl, this);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            // Each call makes a new view builder bound to this activity component.
            return new ViewCBuilder(singletonCImpl, this);
        }
    }

    /**
     * View model level: the @HiltViewModel classes by name, each made from its factory.
     */
    private static final class ViewModelCImpl extends BaseBottomSheet {
        /**
         * Built once, when the class loads. Each string must equal a key that getHiltViewModelMap
         * puts into the map. The eighteen names listed here match the eighteen puts below, so a
         * class found in this set also finds a provider.
         */
        static final Set<String> KEYS = new HashSet<>(Arrays.asList(LoginViewModelClassName.getClassName(),
                FactoriaModuleViewModelClassName.getViewModelClassName(),
                RegistrationFragmentViewModelClassName.getViewModelClassName(), DeleteAccountViewModelClassName.getClassName(),
                ProductFragmentViewModelClassName.name(), ProductsInBulletinViewModelClassName.name(),
                ProductsListViewModelClassName.name(), SpecialCouponDetailsViewModelClassName.getViewModelClassName(),
                scratch.ScratchGameViewModelNames.getViewModelClassName(), app.campaign.ui.QuadaToModuleViewModelName.getClassName(),
                fentafen.ScratchV3HistoryViewModelKeyProvider.viewModelKey(),
                com.fendedex.delikatesycentrum.views.activities.ProductAvailabilityViewModel.class.getName(),
                com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.details.ShoppingListDetailsViewModel.class.getName(),
                com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.edit.ShoppingListEditViewModel.class.getName(),
                app.shopping.injection.AddProductsViewModelKey.getKey(), app.offers.UserOffersViewModelClassName.getClassName(),
                app.factoria.FactoriaLPViewModelClassName.getClassName(), app.agreement.FactoriaAgreementsViewModelClassName.getViewModelClassName()));

        private final SingletonCImpl singletonCImpl;
        /**
         * Shared by every provider in the map. All view models made from one ViewModelCImpl see
         * the same handle.
         */
        private final SavedStateHandle savedStateHandle;

        private ViewModelCImpl(SingletonCImpl singletonCImpl, SavedStateHandle savedStateHandle) {
            this.singletonCImpl = singletonCImpl;
            this.savedStateHandle = savedStateHandle;
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // A new HashMap with new providers on each call; nothing is cached between calls. Each
            // get() on an entry creates a new view model and then injects it.
            Map<String, Provider<ViewModel>> map = new HashMap<>();
            map.put(app.offers.UserOffersViewModelClassName.getClassName(), () -> {
                com.fendedex.delikatesycentrum.views.pages.userOffers.UserOffersFragmentViewModel viewModel =
                        app.offers.UserOffersFragmentViewModelFactory.createViewModel();
                // The UserOffers view model is made without the saved-state handle and is given
                // the event logger singleton.
                app.offers.UserOffersViewModelInjector.injectData(viewModel, singletonCImpl.eventLoggerProvider.get());
                return viewModel;
            });
            map.put(app.factoria.FactoriaLPViewModelClassName.getClassName(), () -> {
                com.fendedex.delikatesycentrum.views.pages.factoria.lp.FactoriaLPNotParticipatingUserViewModel viewModel =
                        app.factoria.FactoriaLPNotParticipatingUserViewModelFactory.createViewModel();
                // Two separate provider calls on the same userModule. The cache and the repository
                // are fetched independently for this view model.
                app.factoria.FactoriaLPNotParticipatingUserViewModelInjector.injectEvents(viewModel, ProvideUserCacheProvider.get(singletonCImpl.userModule));
                app.factoria.FactoriaLPNotParticipatingUserViewModelInjector.injectUserRepository(viewModel, ProvideUserRepositoryProvider.get(singletonCImpl.userModule));
                return viewModel;
            });
            map.put(app.agreement.FactoriaAgreementsViewModelClassName.getViewModelClassName(), () -> {
                com.fendedex.delikatesycentrum.views.pages.factoria.agreement.FactoriaAgreementsViewModel viewModel =
                        app.agreement.FactoriaAgreementsViewModelFactory.createViewModel();
                // Wired like FactoriaLP: a user cache and a user repository, both fetched through
                // userModule for this view model.
                app.agreement.FactoriaAgreementsViewModelInjector.injectEventBus(viewModel, ProvideUserCacheProvider.get(singletonCImpl.userModule));
                app.agreement.FactoriaAgreementsViewModelInjector.injectUserRepository(viewModel, ProvideUserRepositoryProvider.get(singletonCImpl.userModule));
                return viewModel;
            });
            map.put(app.campaign.ui.QuadaToModuleViewModelName.getClassName(), () -> {
                com.fendedex.delikatesycentrum.views.modules.point_campaign.QuadaToModuleViewModel viewModel =
                        app.campaign.ui.QuadaToModuleViewModelFactory.create();
                // A new QuadaToRepository for each view model made.
                app.campaign.ui.QuadaToModuleViewModelInjector.injectModel(viewModel, new app.points.QuadaToRepository());
                return viewModel;
            });
            map.put(com.fendedex.delikatesycentrum.views.activities.ProductAvailabilityViewModel.class.getName(), () -> {
                com.fendedex.delikatesycentrum.views.activities.ProductAvailabilityViewModel viewModel =
                        new com.fendedex.delikatesycentrum.views.activities.ProductAvailabilityViewModel();
                // The three repositories are INSTANCE objects shared by every view model that uses
                // them. The response saver is made by this call.
                viewModel.setShoppingRepository(app.state.ShoppingListRepository.INSTANCE);
                viewModel.setShopRepository(app.shop.ShopRepositoryImpl.INSTANCE);
                viewModel.setSyncRepository(app.api.ApiVersionRepository.INSTANCE);
                viewModel.setDataParser(singletonCImpl.responseSaver());
                return viewModel;
            });
            map.put(fentafen.ScratchV3HistoryViewModelKeyProvider.viewModelKey(), () -> {
                com.fendedex.delikatesycentrum.views.scratch.history.ScratchV3HistoryViewModel viewModel =
                        fentafen.ScratchV3HistoryViewModelFactory.create();
                // A new scratch repository from the factory and a new QuadaToRepository for the
                // timer slot, both made per view model.
                fentafen.ScratchV3HistoryViewModel_MembersInjector.injectRepository(viewModel, app.scratch2.ScratchRepository.ScratchRepositoryFactory.INSTANCE.create());
                fentafen.ScratchV3HistoryViewModel_MembersInjector.injectTimer(viewModel, new app.points.QuadaToRepository());
                return viewModel;
            });
            map.put(com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.details.ShoppingListDetailsViewModel.class.getName(), () -> {
                com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.details.ShoppingListDetailsViewModel viewModel =
                        ui.shopping.ShoppingListDetailsViewModelFactory.createViewModel(savedStateHandle);
                ui.shopping.ShoppingListDetailsViewModelSetters.setOmnibusRepository(viewModel, ProvideSessionProvider.get(singletonCImpl.sessionModule));
                ui.shopping.ShoppingListDetailsViewModelSetters.setProductRepo(viewModel, app.data.ProductRepository.INSTANCE);
                ui.shopping.ShoppingListDetailsViewModelSetters.setShopRepository(viewModel, app.shop.ShopRepositoryImpl.INSTANCE);
                return viewModel;
            });
            map.put(app.shopping.injection.AddProductsViewModelKey.getKey(), () -> {
                com.fendedex.delikatesycentrum.views.pages.shopping.v2.products.add.AddProductsViewModel viewModel =
                        app.shopping.injection.AddProductsViewModelFactory.create(savedStateHandle);
                app.shopping.injection.AddProductsViewModelDependencies.injectModelDependency(viewModel, singletonCImpl.eventLoggerProvider.get());
                return viewModel;
            });
            map.put(com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.edit.ShoppingListEditViewModel.class.getName(), () -> {
                com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.edit.ShoppingListEditViewModel viewModel =
                        app.shopping.ShoppingListEditViewModelFactory.create(savedStateHandle);
                // The tracker slot gets the session provider's result, the session slot gets
                // ProductRepository.INSTANCE and the repository slot gets
                // ShopRepositoryImpl.INSTANCE.
                app.shopping.ShoppingListEditViewModelInjector.injectTracker(viewModel, ProvideSessionProvider.get(singletonCImpl.sessionModule));
                app.shopping.ShoppingListEditViewModelInjector.injectSession(viewModel, app.data.ProductRepository.INSTANCE);
                app.shopping.ShoppingListEditViewModelInjector.injectRepository(viewModel, app.shop.ShopRepositoryImpl.INSTANCE);
                return viewModel;
            });
            map.put(scratch.ScratchGameViewModelNames.getViewModelClassName(), () -> {
                com.fendedex.delikatesycentrum.views.pages.scratch.game.ScratchV3GameViewModel viewModel =
                        scratch.ScratchGameViewModelProvider.createViewModel(savedStateHandle);
                scratch.ScratchGameViewModelFieldInjector.setEventHandler(viewModel, app.scratch2.ScratchRepository.ScratchRepositoryFactory.INSTANCE.create());
                return viewModel;
            });
            // The anonymous Provider classes from here on behave like the lambdas above: every
            // get() builds a new view model.
            map.put(LoginViewModelClassName.getClassName(), new Provider<ViewModel>() {
                @Override
                public ViewModel get() {
                    LoginFragmentViewModel viewModel = LoginViewModelFactory.create(savedStateHandle);
                    // The login view model is created from the saved-state handle and receives the
                    // MelvarelManager singleton.
                    LoginViewModelBinder.bind(viewModel, singletonCImpl.melvarelManagerProvider.get());
                    return viewModel;
                }
            });
            map.put(FactoriaModuleViewModelClassName.getViewModelClassName(), new Provider<ViewModel>() {
                @Override
                public ViewModel get() {
                    FactoriaModuleViewModel viewModel = FactoriaModuleViewModelProvider.createViewModel();
                    // No saved-state handle here. Only the user cache from userModule is injected.
                    FactoriaModuleViewModelWiring.injectCallback(viewModel, ProvideUserCacheProvider.get(singletonCImpl.userModule));
                    return viewModel;
                }
            });
            map.put(RegistrationFragmentViewModelClassName.getViewModelClassName(), new Provider<ViewModel>() {
                @Override
                public ViewModel get() {
                    RegistrationFragmentViewModel viewModel = RegistrationFragmentViewModelFactory.createViewModel(savedStateHandle);
                    // Registration and DeleteAccount below follow the same shape: created from the
                    // handle, then given the MelvarelManager singleton.
                    RegistrationFragmentViewModelInjector.injectDependency(viewModel, singletonCImpl.melvarelManagerProvider.get());
                    return viewModel;
                }
            });
            map.put(DeleteAccountViewModelClassName.getClassName(), new Provider<ViewModel>() {
                @Override
                public ViewModel get() {
                    DeleteAccountConfirmationViewModel viewModel = DeleteAccountViewModelFactory.create(savedStateHandle);
                    DeleteAccountViewModelInjector.injectDependency(viewModel, singletonCImpl.melvarelManagerProvider.get());
                    return viewModel;
                }
            });
            map.put(ProductFragmentViewModelClassName.name(), new Provider<ViewModel>() {
                @Override
                public ViewModel get() {
                    ProductFragmentViewModel viewModel = ProductFragmentViewModelFactory.create(savedStateHandle);
                    // The three product view models share a shape: created from the handle, then
                    // given a tracker from the session provider.
                    ProductFragmentViewModelInjections.setTracker(viewModel, ProvideSessionProvider.get(singletonCImpl.sessionModule));
                    return viewModel;
                }
            });
            map.put(ProductsInBulletinViewModelClassName.name(), new Provider<ViewModel>() {
                @Override
                public ViewModel get() {
                    ProductsInBulletinViewModel viewModel = ProductsInBulletinViewModelFactory.create(savedStateHandle);
                    ProductsInBulletinViewModelInjections.setTracker(viewModel, ProvideSessionProvider.get(singletonCImpl.sessionModule));
                    return viewModel;
                }
            });
            map.put(ProductsListViewModelClassName.name(), new Provider<ViewModel>() {
                @Override
                public ViewModel get() {
                    ProductsListViewModel viewModel = ProductsListViewModelFactory.create(savedStateHandle);
                    ProductsListViewModelInjections.setTracker(viewModel, ProvideSessionProvider.get(singletonCImpl.sessionModule));
                    return viewModel;
                }
            });
            map.put(SpecialCouponDetailsViewModelClassName.getViewModelClassName(), new Provider<ViewModel>() {
                @Override
                public ViewModel get() {
                    SpecialCouponDetailsViewModel viewModel = SpecialCouponDetailsViewModelFactory.create();
                    // Made without the handle and given the event logger singleton.
                    SpecialCouponDetailsViewModelInjector.injectRepository(viewModel, singletonCImpl.eventLoggerProvider.get());
                    return viewModel;
                }
            });
            // The returned map holds all eighteen providers. Hilt looks one up by the requested
            // class name.
            return map;
        }

        @Override
        public Map<String, Object> getHiltViewModelAssistedMap() {
            // An empty immutable map, since no view model here uses assisted injection.
            return Collections.emptyMap();
        }
    }

    /**
     * Activity-retained level: holds the lifecycle that outlives configuration changes.
     */
    private static final class ActivityRetainedCImpl extends BaseDialogFragment {
        private final SingletonCImpl singletonCImpl;
        /**
         * DoubleCheck creates the lifecycle on the first getActivityRetainedLifecycle call and
         * returns that same object afterwards, so there is one lifecycle per retained component.
         */
        private final Provider<ActivityRetainedLifecycle> lifecycleProvider = DoubleCheck.provider(
                new Provider<ActivityRetainedLifecycle>() {
                    @Override
                    public ActivityRetainedLifecycle get() {
                        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
                                .provideActivityRetainedLifecycle();
                    }
                });

        private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Each call makes a new activity builder bound to this retained component.
            return new ActivityCBuilder(singletonCImpl, this);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycleProvider.get();
        }
    }

    /**
     * Singleton level: the modules of app.torneria and the application-wide objects.
     */
    private static final class SingletonCImpl extends BaseInjectableActivity implements app.shops.ShopsFragmentInjector,
            app.receipts.ShoppingFragmentsInjector {
        private final ApplicationContextModule applicationContextModule;
        /**
         * These module objects are made once with the component. Every provider call below passes
         * these same instances.
         */
        private final CoreModule coreModule = new CoreModule();
        private final UserModule userModule = new UserModule();
        private final ParserModule parserModule = new ParserModule();
        private final PrisaLioModule prisaLioModule = new PrisaLioModule();
        private final StorageModule storageModule = new StorageModule();
        private final AnalyticsModule analyticsModule = new AnalyticsModule();
        private final AnalyticsTrackerModule analyticsTrackerModule = new AnalyticsTrackerModule();
        private final UserCacheModule userCacheModule = new UserCacheModule();
        private final SessionTimerModule sessionTimerModule = new SessionTimerModule();
        private final SessionModule sessionModule = new SessionModule();

        /**
         * Each of the nine singletons wraps a SwitchingProvider with its own id in DoubleCheck.
         * The first get() runs that id's case, and later calls return the cached object. Nothing
         * is built when the component is constructed.
         */
        final Provider<ImageLoader> imageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<ImageLoader>(this, 0));
        final Provider<MelvarelManager> melvarelManagerProvider = DoubleCheck.provider(new SwitchingProvider<MelvarelManager>(this, 1));
        final Provider<IPrisaLioManager> prisaLioManagerProvider = DoubleCheck.provider(new SwitchingProvider<IPrisaLioManager>(this, 2));
        final Provider<SyncManager> syncManagerProvider = DoubleCheck.provider(new SwitchingProvider<SyncManager>(this, 3));
        final Provider<AnalyticsManager> analyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsManager>(this, 4));
        final Provider<EventLogger> eventLoggerProvider = DoubleCheck.provider(new SwitchingProvider<EventLogger>(this, 5));
        /**
         * A first get() here cascades: case 6 asks eventLoggerProvider (case 5), which asks
         * analyticsManagerProvider (case 4), which builds from a DateHelper and a ValueProvider.
         * Later gets on any of the three return their cached objects.
         */
        final Provider<deeplink.DeeplinkNavigation> deeplinkNavigationProvider = DoubleCheck.provider(new SwitchingProvider<deeplink.DeeplinkNavigation>(this, 6));
        final Provider<UserCallback> userCallbackProvider = DoubleCheck.provider(new SwitchingProvider<UserCallback>(this, 7));
        final Provider<IPrisaLioRepository> prisaLioRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IPrisaLioRepository>(this, 8));

        @Override
        public void injectShopsListFragment(com.fendedex.delikatesycentrum.views.pages.shops.ShopsListFragment fragment) {
            // Injected at the singleton level, so these targets need no activity or fragment
            // component. Both values are singletons.
            fragment.melvarelAnalytics = eventLoggerProvider.get();
            fragment.imageLoader = imageLoaderProvider.get();
        }

        @Override
        public void injectShoppingFragment(com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.ShoppingFragment fragment) {
            // Only the event logger singleton is set. ShoppingSavingsPageFragment below is wired
            // the same way.
            fragment.melvarelAnalytics = eventLoggerProvider.get();
        }

        @Override
        public void injectShoppingSavingsPageFragment(com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.paging.pages.ShoppingSavingsPageFragment fragment) {
            fragment.melvarelAnalytics = eventLoggerProvider.get();
        }

        private SingletonCImpl(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = applicationContextModule;
        }

        Context context() {
            // Asks the context module on each call. The module was checked as non-null when the
            // component was built.
            return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        }

        DateHelper dateHelper() {
            // Not cached here. Each call asks ProvideCoreModuleProvider again with the same
            // coreModule.
            return ProvideCoreModuleProvider.get(coreModule);
        }

        ValueProvider valueProvider() {
            // Not cached here, so targets injected separately each get the result of their own
            // call.
            return ProvideCouponRepositoryProvider.get(coreModule);
        }

        Preferences preferences() {
            // Built from analyticsModule and the application context on each call. MainActivity
            // and DesktopFragment therefore each receive the result of their own call.
            return ProvidePrisaLioServiceProvider.get(analyticsModule, context());
        }

        AppsoupApi appsoupApi() {
            return ProvideAppsoupApiProvider.get();
        }

        UserInterfaceKt userInterface() {
            return ProvideUserInterfaceProvider.get();
        }

        AppCatcherNavigation prisaLioNavigation() {
            // Not cached itself, but always built from the shared manager singleton, so every
            // navigation object sees the same manager.
            return ProvideQuizManagerProvider.get(prisaLioModule, prisaLioManagerProvider.get());
        }

        TimeModule timeModule() {
            // Calls dateHelper() again, so each time module gets the result of a new DateHelper
            // request.
            return ProvideUserSessionProvider.get(sessionTimerModule, dateHelper());
        }

        ResponseSaver responseSaver() {
            // Built per call from parserModule and the context. Both the sync manager (case 3) and
            // the ProductAvailability view model use it.
            return ProvideCartServiceProvider.get(parserModule, context());
        }

        @Override
        public void inject(App app) {
            // The App receives the image loader and MelvarelManager singletons plus a DateHelper
            // made by this call.
            AppFieldInjector.setTracker(app, imageLoaderProvider.get());
            AppFieldInjector.setSession(app, melvarelManagerProvider.get());
            AppFieldInjector.setPreferences(app, dateHelper());
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // An empty set supplies no value for the fragment getContext flag, so Hilt falls back
            // to its default.
            return Collections.emptySet();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Each call makes a new retained builder bound to this singleton component.
            return new ActivityRetainedCBuilder(this);
        }

        /**
         * One class serves all nine singletons. The id picks the case, and DoubleCheck around each
         * instance makes sure the case runs once.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;
            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Reads the modules and helper methods through the component instance, which is
                // shared by every SwitchingProvider.
                SingletonCImpl c = singletonCImpl;
                // The dependencies between cases form no loop. Cases 3 and 8 go through case 2,
                // cases 6 and 8 through case 5, and case 5 through case 4. No case requests its
                // own id, directly or through that chain.
                switch (id) {
                    case 0:
                        return (T) ProvideQuizRewardsProvider.get(c.storageModule, c.context());
                    case 1:
                        return (T) ProvidePriceServiceProvider.get(c.analyticsTrackerModule, c.context(), c.valueProvider(), c.dateHelper());
                    case 2:
                        return (T) ProvidePrisaLioManagerProvider.get(c.prisaLioModule, c.preferences(), c.dateHelper(), c.appsoupApi());
                    case 3:
                        // Case 3 builds the sync manager, which needs the manager from case 2. It
                        // also gets a new ResponseSaver and a new DateHelper.
                        return (T) ProvideCampaignRepositoryProvider.get(c.parserModule, c.responseSaver(), c.dateHelper(), c.prisaLioManagerProvider.get());
                    case 4:
                        return (T) ProvideOrderServiceProvider.get(c.analyticsTrackerModule, c.dateHelper(), c.valueProvider());
                    case 5:
                        return (T) ProvideOrderApiProvider.get(c.analyticsTrackerModule, c.analyticsManagerProvider.get());
                    case 6:
                        return (T) ProvideCouponServiceProvider.get(c.analyticsModule, c.context(), c.eventLoggerProvider.get());
                    case 7:
                        return (T) ProvideQuizApiProvider.get(c.userCacheModule, ProvideUserRepositoryProvider.get(c.userModule), c.userInterface());
                    case 8:
                        // Case 8 pulls two singletons (cases 2 and 5) and four values made per
                        // call. It is the widest case, and building it first also builds cases 2,
                        // 4 and 5.
                        return (T) ProvidePrisaLioRepositoryProvider.get(c.prisaLioModule, c.valueProvider(), c.prisaLioManagerProvider.get(), c.appsoupApi(), c.userInterface(), c.eventLoggerProvider.get(), c.dateHelper());
                    default:
                        // Only ids 0 to 8 are passed in the fields above, so any other id means
                        // the wiring is out of step with this switch.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
