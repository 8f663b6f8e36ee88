/*
 * Contract that a generated component implements to fill a BulletinsFragment's dependencies.
 */
package app.bulletin;

import com.fendedex.delikatesycentrum.views.pages.bulletins.BulletinsFragment;

public interface BulletinsFragmentInjector {
    void inject(BulletinsFragment fragment);
}
