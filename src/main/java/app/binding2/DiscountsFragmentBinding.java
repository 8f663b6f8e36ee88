/*
 * Binds the discounts screen layout: a RelativeLayout root holding a banner container, a banner
 * view, a coupons module, a top bar and a scroll view. bind checks these children in a fixed order
 * and returns a binding only when every one is found. Otherwise it throws a NullPointerException
 * naming the first absent id. There is no inflate method here, so callers must pass a root that is
 * already inflated.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.custom_views.BannerView;
import com.fendedex.delikatesycentrum.views.modules.navigation.TopNavBarTextView;
import com.fendedex.delikatesycentrum.views.pages.special_coupons.module.ZenriBexModule;

public final class DiscountsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final BannerView banner;

  @NonNull
  public final ZenriBexModule couponsModule;

  @NonNull
  public final TopNavBarTextView topBar;

  @NonNull
  public final ScrollView scrollView;

  private DiscountsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull BannerView banner,
      @NonNull ZenriBexModule couponsModule, @NonNull TopNavBarTextView topBar,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.banner = banner;
    this.couponsModule = couponsModule;
    this.topBar = topBar;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the exception code below, with
    // id still set to the value that failed.
    missingId: {
      id = R.id.fragment_discounts_banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.fragment_discounts_banner_view;
      BannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fragment_discounts_special_coupon_module;
      ZenriBexModule couponsModule = ViewBindings.findChildViewById(rootView, id);
      if (couponsModule == null) {
        break missingId;
      }

      id = R.id.fragment_discounts_top_bar;
      TopNavBarTextView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Unlike the other ids here, this one is read from com.appsflyer.R. findChildViewById
      // compares integers only, so it returns whichever child of this layout carries that value.
      id = com.appsflyer.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Succeeds only when the root really is a RelativeLayout; any other root type throws
      // ClassCastException after all five lookups have passed.
      return new DiscountsFragmentBinding((RelativeLayout) rootView, bannerContainer, banner,
          couponsModule, topBar, scrollView);
    }
    // Only reached through a break, so id is the first of the five ids that had no matching child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
