package app.torneria;

import com.fendedex.delikatesycentrum.functional.rest.interfaces.UserInterfaceKt;

import app.model.ValueProvider;
import app.session.UserCallback;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ProvideQuizApiProvider implements Factory {

    /**
     * The user cache is built from the value provider and the user interface, passed to
     * createUserCache in that order.
     */
    public static UserCallback get(UserCacheModule userCacheModule, ValueProvider valueProvider, UserInterfaceKt userService) {
        return (UserCallback) Preconditions.checkNotNullFromProvides(userCacheModule.createUserCache(valueProvider, userService));
    }
}
