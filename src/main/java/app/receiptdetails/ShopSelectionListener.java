/*
 * Event listener contract whose single callback receives a selected Shop.
 */
package app.receiptdetails;

import com.fendedex.delikatesycentrum.models.shops.Shop;
import com.inverce.mod.events.annotation.Listener;

public interface ShopSelectionListener extends Listener {

    void onShopSelected(Shop shop);
}
