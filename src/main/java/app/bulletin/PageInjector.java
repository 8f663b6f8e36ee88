/*
 * Contract that a generated component implements to fill a BulletinPageFragment's dependencies.
 */
package app.bulletin;

public interface PageInjector {
    void inject(BulletinPageFragment fragment);
}
