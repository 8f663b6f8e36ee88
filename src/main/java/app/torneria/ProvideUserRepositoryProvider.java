package app.torneria;

import com.fendedex.delikatesycentrum.functional.repositories.UserRepository;
import qp.b_2;

import yq.a_2;

public abstract class ProvideUserRepositoryProvider implements a_2 {

    /**
     * UserModule always returns UserRepository.INSTANCE, so no repository is constructed here.
     */
    public static UserRepository get(UserModule instance) {
        return (UserRepository) b_2.d(instance.createUserRepository());
    }
}
