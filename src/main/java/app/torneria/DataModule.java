/*
 * Exposes existing shared repositories rather than creating new ones. Three come from INSTANCE
 * fields and the shop repository from its companion's getRepository. Repeated calls hand back
 * whatever those sources hold.
 */
package app.torneria;

import app.api.ApiVersionRepository;
import app.data.ProductRepository;
import app.shop.ShopRepository;
import app.state.ShoppingListRepository;

public final class DataModule {

    public final ProductRepository productRepository() {
        return ProductRepository.INSTANCE;
    }

    public final ShopRepository shopRepository() {
        return ShopRepository.companion.getRepository();
    }

    public final ShoppingListRepository shoppingListRepository() {
        return ShoppingListRepository.INSTANCE;
    }

    public final ApiVersionRepository apiVersionRepository() {
        return ApiVersionRepository.INSTANCE;
    }
}
