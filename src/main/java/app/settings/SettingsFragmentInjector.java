package app.settings;

/**
 * Listed by the component declarations in app.core; no glue class injects through it.
 */
public interface SettingsFragmentInjector {
}
