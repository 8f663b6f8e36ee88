package app.shopsearch;

/**
 * Listed by the component declarations in app.core; no glue class injects through it.
 */
public interface ShopSearchFragmentInjector {
}
