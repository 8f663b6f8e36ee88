/*
 * Contract that a generated component implements to fill a SingleBulletinFragment's dependencies.
 */
package app.bulletin;

import com.fendedex.delikatesycentrum.views.pages.bulletins.SingleBulletinFragment;

public interface SingleBulletinFragmentInjector {
    void inject(SingleBulletinFragment fragment);
}
