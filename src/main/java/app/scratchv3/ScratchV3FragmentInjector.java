package app.scratchv3;

/**
 * Listed by the component declarations in app.core; no glue class injects through it.
 */
public interface ScratchV3FragmentInjector {
}
