package app.screen;

import com.fendedex.delikatesycentrum.views.pages.about_us.AboutUsFragment;

/**
 * Fragment-component entry that ScreenFragment casts to: sets AboutUsFragment's injected fields.
 */
public interface AboutUsFragmentInjector {
    void injectAboutUsFragment(AboutUsFragment fragment);
}
