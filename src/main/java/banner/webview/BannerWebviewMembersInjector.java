/*
 * Static setter that writes a DeeplinkNavigation into a BannerWebviewFragment's field, replacing
 * any earlier value.
 */
package banner.webview;

import com.fendedex.delikatesycentrum.views.pages.banners.BannerWebviewFragment;

import deeplink.DeeplinkNavigation;

public abstract class BannerWebviewMembersInjector {

	public static void injectNavigator(BannerWebviewFragment instance, DeeplinkNavigation deeplinkNavigation) {
		instance.deeplinkNavigation = deeplinkNavigation;
	}
}
