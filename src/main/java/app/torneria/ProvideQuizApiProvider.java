package app.torneria;

import com.fendedex.delikatesycentrum.functional.rest.interfaces.UserInterfaceKt;

import com.fendedex.delikatesycentrum.functional.repositories.UserRepository;
import app.session.UserCallback;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ProvideQuizApiProvider implements Factory {

    /**
     * The user cache is built from the user repository and the user interface, passed to
     * createUserCache in that order.
     */
    public static UserCallback get(UserCacheModule userCacheModule, UserRepository userRepository, UserInterfaceKt userService) {
        return Preconditions.checkNotNullFromProvides(userCacheModule.createUserCache(userRepository, userService));
    }
}
