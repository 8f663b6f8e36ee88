package app.desktop;

import com.fendedex.delikatesycentrum.views.pages.desktop.DesktopFragment;

/**
 * DesktopFragmentBase.inject() casts generatedComponent() to this type, so its result must
 * implement it.
 */
public interface DesktopFragmentListener {

    void inject(final DesktopFragment target);

}
