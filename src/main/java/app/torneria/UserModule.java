package app.torneria;

import campaign.QuadaToRepository;
import campaign.QuadaToRepository2;
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository;

public final class UserModule {

    /**
     * Returns a new QuadaToRepository on each call.
     */
    public final QuadaToRepository2 createQuadaToRepository() {
        return new QuadaToRepository();
    }

    /**
     * Unlike the method above, this always returns UserRepository.INSTANCE.
     */
    public final UserRepository createUserRepository() {
        return UserRepository.INSTANCE;
    }
}
