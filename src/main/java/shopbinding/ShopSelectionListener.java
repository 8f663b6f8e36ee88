/*
 * Callback contract with one method that receives a ShopInfoFragment; implementers decide what to
 * do with it.
 */
package shopbinding;

import com.fendedex.delikatesycentrum.local.shops.ShopInfoFragment;

import org.jetbrains.annotations.NotNull;

public interface ShopSelectionListener {
    void onShopSelected(@NotNull ShopInfoFragment fragment);
}
