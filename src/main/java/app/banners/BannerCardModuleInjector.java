/*
 * Contract for a component that fills the dependencies of a BannerCardModule.
 */
package app.banners;

import com.fendedex.delikatesycentrum.views.modules.banner.BannerCardModule;

public interface BannerCardModuleInjector {

    void inject(BannerCardModule bannerCardModule);
}
