/*
 * Shop data contract whose fetch methods take a Continuation and return Object, as Kotlin suspend
 * functions appear to Java. Its static getInstance returns ShopRepositoryImpl.INSTANCE through the
 * Companion.
 */
package app.shop;

import com.fendedex.delikatesycentrum.models.shops.Shop;

import kotlin.coroutines.Continuation;

public interface ShopRepository {

    Shop getCurrentShop();

    Object fetchShop(String shopId, Continuation<? super Shop> continuation);

    String formatShop(Shop shop);

    Object fetchShops(Continuation<? super Shop> continuation);

    /**
     * The single ShopRepositoryImpl instance, as Companion.getRepository gives it.
     */
    static ShopRepository getInstance() {
        return Companion.INSTANCE.getRepository();
    }

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        public final ShopRepository getRepository() {
            return ShopRepositoryImpl.INSTANCE;
        }
    }

    /**
     * An interface field, hence implicitly public static final; it holds the same Companion that
     * getInstance uses.
     */
    Companion companion = Companion.INSTANCE;
}
