/*
 * Contract that a generated component implements to fill a BulletinFragment's dependencies.
 */
package app.bulletin;

import com.fendedex.delikatesycentrum.views.pages.bulletins.BulletinFragment;

public interface BulletinFragmentInjector {
    void inject(BulletinFragment fragment);
}
