/*
 * Static setters that fill a ShoppingListDetailsViewModel's data sources after construction: the
 * ShoppingListSource held in omnibusRepository, the product repository and the shop repository.
 * Each writes its field directly with no check, so a null argument is stored as given.
 */
package ui.shopping;

import com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.details.ShoppingListDetailsViewModel;

import app.coupons2.ShoppingListSource;
import app.data.ProductRepository;
import app.shop.ShopRepository;

public abstract class ShoppingListDetailsViewModelSetters {
  public static void setOmnibusRepository(ShoppingListDetailsViewModel target, ShoppingListSource omnibusRepository) {
    target.omnibusRepository = omnibusRepository;
  }

  public static void setProductRepo(ShoppingListDetailsViewModel target, ProductRepository productRepo) {
    target.productRepo = productRepo;
  }

  public static void setShopRepository(ShoppingListDetailsViewModel target, ShopRepository shopRepository) {
    target.shopRepository = shopRepository;
  }
}
