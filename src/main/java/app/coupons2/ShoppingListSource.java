package app.coupons2;

import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingList;

import app.coroutines.Continuation;

/**
 * Exposes the current list state and saves a shopping list.
 */
public interface ShoppingListSource {
    ListState getState();

    Object saveList(ShoppingList shoppingList, Continuation continuation);
}
