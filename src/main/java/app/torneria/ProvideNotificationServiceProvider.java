package app.torneria;

import app.state.ShoppingListRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ProvideNotificationServiceProvider implements Factory {

    /**
     * DataModule always hands back ShoppingListRepository.INSTANCE, and it passes through
     * checkNotNullFromProvides.
     */
    public static ShoppingListRepository get(DataModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.shoppingListRepository());
    }
}
