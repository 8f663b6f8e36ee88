/*
 * Contract for an object that injects dependencies into a given ProductActionView.
 */
package app.products;

import com.fendedex.delikatesycentrum.views.modules.custom_views.products.ProductActionView;

public interface ProductActionListener {

    void injectInto(ProductActionView target);

}
