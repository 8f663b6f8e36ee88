/*
 * Static setters for a ShoppingListEditViewModel's fields. Choose each setter by its parameter
 * type, not its name: injectTracker sets omnibusRepository, injectSession sets productRepo, and
 * injectRepository sets shopRepository.
 */
package app.shopping;

import com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.edit.ShoppingListEditViewModel;

import app.coupons2.ShoppingListSource;
import app.data.ProductRepository;
import app.shop.ShopRepository;

public abstract class ShoppingListEditViewModelInjector {

    public static void injectTracker(ShoppingListEditViewModel instance, ShoppingListSource
            shoppingListSource) {
        instance.omnibusRepository = shoppingListSource;
    }

    public static void injectSession(ShoppingListEditViewModel instance, ProductRepository productRepository) {
        instance.productRepo = productRepository;
    }

    public static void injectRepository(ShoppingListEditViewModel instance, ShopRepository shopRepository) {
        instance.shopRepository = shopRepository;
    }
}
