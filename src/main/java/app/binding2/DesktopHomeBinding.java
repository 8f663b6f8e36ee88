/*
 * Binds a home screen layout rooted in a ConstraintLayout. The layout holds fragment container
 * slots, custom module views, a nested card hint layout, two timer guidelines and a scroll view.
 * bind walks the ids in a fixed order, breaks out at the first child it cannot find and throws a
 * NullPointerException naming it. On success the private constructor stores every reference. The
 * card hint is not kept as a view: during bind it is wrapped in its own CardHintBinding, and
 * callers reach its children through that nested binding.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.AccountActivationModule;
import com.fendedex.delikatesycentrum.views.modules.SavingsModule;
import com.fendedex.delikatesycentrum.views.modules.custom_views.ContainerLayout;
import com.fendedex.delikatesycentrum.views.modules.custom_views.scratch.ScratchTimer;
import com.fendedex.delikatesycentrum.views.modules.navigation.TopNavBarLogoView;
import com.fendedex.delikatesycentrum.views.pages.special_coupons.module.ZenriBexModule;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DesktopHomeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The FragmentContainerView fields are only slots: the binding holds the container views and
   * adds no fragment to any of them.
   */
  public final FragmentContainerView bulletinModule;

  public final ContainerLayout containerLayout;

  public final FragmentContainerView factoriaModule;

  /**
   * Custom module views (this one, savings, the special coupon module, the top bar and the timer)
   * are typed by their own classes. Each id must sit on a view of exactly that class or a
   * subclass, or the lookup's cast fails.
   */
  public final AccountActivationModule fragmentDesktopAccountActivation;

  public final FragmentContainerView fragmentDesktopBottomBaar;

  public final ImageButton fragmentDesktopCardDialog;

  /**
   * A nested binding, not a view: bind passes the card hint's root to CardHintBinding.bind and
   * keeps only the result.
   */
  public final CardHintBinding fragmentDesktopCardHint;

  /**
   * A separate view under its own id; it is not part of the nested card hint binding.
   */
  public final View fragmentDesktopCardHintBg;

  public final FragmentContainerView fragmentDesktopPointsCampaign;

  public final SavingsModule fragmentDesktopSavings;

  public final ZenriBexModule fragmentDesktopSpecialCouponModule;

  public final TopNavBarLogoView fragmentDesktopTopBaar;

  public final FragmentContainerView fragmentDiscountsSingleModuleAlcohol;

  public final FragmentContainerView fragmentDiscountsSingleModuleControl;

  /**
   * Bound from the id leftTimerGuidelineUserWithCard; the field name drops that suffix, so search
   * by the id when editing the layout.
   */
  public final Guideline leftTimerGuideline;

  public final FragmentContainerView meatEncyclopediaModule;

  public final FragmentContainerView promotionBannerModule;

  /**
   * Bound from the id rightTimerGuidelineUserWithCard, mirroring the left guideline.
   */
  public final Guideline rightTimerGuideline;

  public final NestedScrollView scrollView;

  /**
   * Typed as FrameLayout, unlike the FragmentContainerView slots; any FrameLayout or subclass
   * under this id passes the cast.
   */
  public final FrameLayout seasonalFragmentModule;

  public final ScratchTimer timer;

  public final FragmentContainerView youtubeModule;

  /**
   * Receives the card hint as a CardHintBinding that is already built, so this constructor never
   * touches that layout's views.
   */
  private DesktopHomeBinding(ConstraintLayout rootView,
      FragmentContainerView bulletinModule, ContainerLayout containerLayout,
      FragmentContainerView factoriaModule,
      AccountActivationModule fragmentDesktopAccountActivation,
      FragmentContainerView fragmentDesktopBottomBaar,
      ImageButton fragmentDesktopCardDialog,
      CardHintBinding fragmentDesktopCardHint,
      View fragmentDesktopCardHintBg,
      FragmentContainerView fragmentDesktopPointsCampaign,
      SavingsModule fragmentDesktopSavings,
      ZenriBexModule fragmentDesktopSpecialCouponModule,
      TopNavBarLogoView fragmentDesktopTopBaar,
      FragmentContainerView fragmentDiscountsSingleModuleAlcohol,
      FragmentContainerView fragmentDiscountsSingleModuleControl,
      Guideline leftTimerGuideline,
      FragmentContainerView meatEncyclopediaModule,
      FragmentContainerView promotionBannerModule,
      Guideline rightTimerGuideline, NestedScrollView scrollView,
      FrameLayout seasonalFragmentModule, ScratchTimer timer,
      FragmentContainerView youtubeModule) {
    this.rootView = rootView;
    this.bulletinModule = bulletinModule;
    this.containerLayout = containerLayout;
    this.factoriaModule = factoriaModule;
    this.fragmentDesktopAccountActivation = fragmentDesktopAccountActivation;
    this.fragmentDesktopBottomBaar = fragmentDesktopBottomBaar;
    this.fragmentDesktopCardDialog = fragmentDesktopCardDialog;
    this.fragmentDesktopCardHint = fragmentDesktopCardHint;
    this.fragmentDesktopCardHintBg = fragmentDesktopCardHintBg;
    this.fragmentDesktopPointsCampaign = fragmentDesktopPointsCampaign;
    this.fragmentDesktopSavings = fragmentDesktopSavings;
    this.fragmentDesktopSpecialCouponModule = fragmentDesktopSpecialCouponModule;
    this.fragmentDesktopTopBaar = fragmentDesktopTopBaar;
    this.fragmentDiscountsSingleModuleAlcohol = fragmentDiscountsSingleModuleAlcohol;
    this.fragmentDiscountsSingleModuleControl = fragmentDiscountsSingleModuleControl;
    this.leftTimerGuideline = leftTimerGuideline;
    this.meatEncyclopediaModule = meatEncyclopediaModule;
    this.promotionBannerModule = promotionBannerModule;
    this.rightTimerGuideline = rightTimerGuideline;
    this.scrollView = scrollView;
    this.seasonalFragmentModule = seasonalFragmentModule;
    this.timer = timer;
    this.youtubeModule = youtubeModule;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Twenty-two child lookups run in the order below. The first missing id ends the labeled block,
   * and every later id goes unchecked. Example: if only youtube_module is absent, the other
   * twenty-one views and the nested binding are all resolved first, and the message then names
   * youtube_module.
   */
  public static DesktopHomeBinding bind(View rootView) {
    int id;
    // The id of the last lookup names the missing view on failure.
    missingId: {
      // findChildViewById looks below the root only, so an id placed on the root ConstraintLayout
      // itself would not be found here.
      id = R.id.bulletin_module;
      FragmentContainerView bulletinModule = ViewBindings.findChildViewById(rootView, id);
      if (bulletinModule == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      ContainerLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.factoria_module;
      FragmentContainerView factoriaModule = ViewBindings.findChildViewById(rootView, id);
      if (factoriaModule == null) {
        break missingId;
      }

      id = R.id.fragment_desktop_account_activation;
      AccountActivationModule fragmentDesktopAccountActivation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDesktopAccountActivation == null) {
        break missingId;
      }

      id = R.id.fragment_desktop_bottom_baar;
      FragmentContainerView fragmentDesktopBottomBaar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDesktopBottomBaar == null) {
        break missingId;
      }

      id = R.id.fragment_desktop_card_dialog;
      ImageButton fragmentDesktopCardDialog = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDesktopCardDialog == null) {
        break missingId;
      }

      id = R.id.fragment_desktop_card_hint;
      // Looked up as a plain View because only its root is needed; its typed children come from
      // the nested binding built on the next line.
      View fragmentDesktopCardHint = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDesktopCardHint == null) {
        break missingId;
      }
      // The nested bind runs before the card hint background and all later lookups, and it leaves
      // id unchanged. Any exception raised inside that call leaves this method at once, without
      // reaching the message built below.
      CardHintBinding binding_fragmentDesktopCardHint = CardHintBinding.bind(fragmentDesktopCardHint);

      id = R.id.fragment_desktop_card_hint_bg;
      View fragmentDesktopCardHintBg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDesktopCardHintBg == null) {
        break missingId;
      }

      id = R.id.fragment_desktop_points_campaign;
      FragmentContainerView fragmentDesktopPointsCampaign = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDesktopPointsCampaign == null) {
        break missingId;
      }

      id = R.id.fragment_desktop_savings;
      SavingsModule fragmentDesktopSavings = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDesktopSavings == null) {
        break missingId;
      }

      id = R.id.fragment_desktop_special_coupon_module;
      ZenriBexModule fragmentDesktopSpecialCouponModule = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDesktopSpecialCouponModule == null) {
        break missingId;
      }

      id = R.id.fragment_desktop_top_baar;
      TopNavBarLogoView fragmentDesktopTopBaar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDesktopTopBaar == null) {
        break missingId;
      }

      id = R.id.fragment_discounts_single_module_alcohol;
      FragmentContainerView fragmentDiscountsSingleModuleAlcohol = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDiscountsSingleModuleAlcohol == null) {
        break missingId;
      }

      id = R.id.fragment_discounts_single_module_control;
      FragmentContainerView fragmentDiscountsSingleModuleControl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDiscountsSingleModuleControl == null) {
        break missingId;
      }

      id = R.id.leftTimerGuidelineUserWithCard;
      Guideline leftTimerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftTimerGuideline == null) {
        break missingId;
      }

      id = R.id.meatEncyclopediaModule;
      FragmentContainerView meatEncyclopediaModule = ViewBindings.findChildViewById(rootView, id);
      if (meatEncyclopediaModule == null) {
        break missingId;
      }

      id = R.id.promotion_banner_module;
      FragmentContainerView promotionBannerModule = ViewBindings.findChildViewById(rootView, id);
      if (promotionBannerModule == null) {
        break missingId;
      }

      id = R.id.rightTimerGuidelineUserWithCard;
      Guideline rightTimerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightTimerGuideline == null) {
        break missingId;
      }

      // This id is read from the com.appsflyer R class rather than the app's R.id. The layout's
      // scroll view must carry that same id for the lookup to succeed.
      id = com.appsflyer.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seasonal_fragment_module;
      FrameLayout seasonalFragmentModule = ViewBindings.findChildViewById(rootView, id);
      if (seasonalFragmentModule == null) {
        break missingId;
      }

      id = R.id.timer;
      ScratchTimer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.youtube_module;
      FragmentContainerView youtubeModule = ViewBindings.findChildViewById(rootView, id);
      if (youtubeModule == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twenty-two lookups succeed. The card
      // hint parameter receives the nested binding, not the raw view found under its id.
      return new DesktopHomeBinding((ConstraintLayout) rootView, bulletinModule, containerLayout,
          factoriaModule, fragmentDesktopAccountActivation, fragmentDesktopBottomBaar,
          fragmentDesktopCardDialog, binding_fragmentDesktopCardHint, fragmentDesktopCardHintBg,
          fragmentDesktopPointsCampaign, fragmentDesktopSavings, fragmentDesktopSpecialCouponModule,
          fragmentDesktopTopBaar, fragmentDiscountsSingleModuleAlcohol,
          fragmentDiscountsSingleModuleControl, leftTimerGuideline, meatEncyclopediaModule,
          promotionBannerModule, rightTimerGuideline, scrollView, seasonalFragmentModule, timer,
          youtubeModule);
    }
    // The resource name is resolved from whichever id was stored last, so it always matches the
    // lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException rather than a resource error; a caller handling a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
