/*
 * Listener type that adds no callbacks to the events library's Listener.
 */
package app.coupons2;

import com.inverce.mod.events.annotation.Listener;

public interface ShoppingListListener extends Listener {
}
