/*
 * Contract for a component that fills the dependencies of a BannerWebviewFragment.
 */
package banner.webview;

import com.fendedex.delikatesycentrum.views.pages.banners.BannerWebviewFragment;

public interface BannerWebviewInjector {

	void inject(BannerWebviewFragment bannerWebviewFragment);
}
