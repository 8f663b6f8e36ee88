/*
 * Wraps a view that must itself be a BannerView: bind checks for null, casts once, and stores that
 * same object as both the root and the banner field, so getRoot() and banner refer to one view.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fendedex.delikatesycentrum.views.modules.custom_views.BannerView;

public final class BannerBinding2 implements ViewBinding {
  @NonNull
  private final BannerView rootView;

  @NonNull
  public final BannerView banner;

  private BannerBinding2(@NonNull BannerView rootView, @NonNull BannerView banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public BannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding2 bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BannerView banner = (BannerView) rootView;

    return new BannerBinding2((BannerView) rootView, banner);
  }
}
