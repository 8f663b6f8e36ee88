package app.torneria;

import app.state.ShoppingListRepository;
import qp.b_2;

import yq.a_2;

public abstract class ProvideNotificationServiceProvider implements a_2 {

    /**
     * DataModule always hands back ShoppingListRepository.INSTANCE, and it passes through b_2.d.
     */
    public static ShoppingListRepository get(DataModule instance) {
        return (ShoppingListRepository) b_2.d(instance.shoppingListRepository());
    }
}
