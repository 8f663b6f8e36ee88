/*
 * Supplies the ProductsListViewModel's fully qualified class name, read by
 * ProductsListViewModelKey.
 */
package app.products.ui;

public abstract class ProductsListViewModelClassName {
  public static String name() {
    return "com.fendedex.delikatesycentrum.views.pages.product.ProductsListViewModel";
  }
}
