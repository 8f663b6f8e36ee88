package app.torneria;

import com.fendedex.delikatesycentrum.functional.rest.interfaces.UserInterfaceKt;

import com.fendedex.delikatesycentrum.functional.repositories.UserRepository;
import app.session.UserCallback;
import qp.b_2;

import yq.a_2;

public abstract class ProvideQuizApiProvider implements a_2 {

    /**
     * The user cache is built from the user repository and the user interface, passed to
     * createUserCache in that order.
     */
    public static UserCallback get(UserCacheModule userCacheModule, UserRepository userRepository, UserInterfaceKt userService) {
        return (UserCallback) b_2.d(userCacheModule.createUserCache(userRepository, userService));
    }
}
