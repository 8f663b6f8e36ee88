/*
 * Supplies the ProductFragmentViewModel's fully qualified class name, read by
 * ProductFragmentViewModelKey.
 */
package app.products.ui;

public abstract class ProductFragmentViewModelClassName {
  public static String name() {
    return "com.fendedex.delikatesycentrum.views.pages.product.ProductFragmentViewModel";
  }
}
