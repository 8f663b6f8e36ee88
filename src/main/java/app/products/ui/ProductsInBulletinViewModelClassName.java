/*
 * Supplies the ProductsInBulletinViewModel's fully qualified class name, read by
 * ProductsInBulletinViewModelKey.
 */
package app.products.ui;

public abstract class ProductsInBulletinViewModelClassName {
  public static String name() {
    return "com.fendedex.delikatesycentrum.views.pages.product.ProductsInBulletinViewModel";
  }
}
