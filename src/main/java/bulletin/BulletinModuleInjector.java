package bulletin;

import com.fendedex.delikatesycentrum.views.modules.bulletins.BulletinModule;

/**
 * BulletinFragmentBase casts the result of generatedComponent() to this type, so that result
 * must implement it.
 */
public interface BulletinModuleInjector {
    void injectBulletinModule(BulletinModule module);
}
