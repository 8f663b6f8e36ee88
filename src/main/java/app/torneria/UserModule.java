/*
 * Hands out the user-related repositories. The campaign QuadaToRepository is constructed anew on
 * each call, while the UserRepository is the shared INSTANCE field.
 */
package app.torneria;

import campaign.QuadaToRepository;
import campaign.IQuadaToRepository;
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository;

public final class UserModule {

    /**
     * Returns a new QuadaToRepository on each call.
     */
    public final IQuadaToRepository createQuadaToRepository() {
        return new QuadaToRepository();
    }

    public final UserRepository createUserRepository() {
        return UserRepository.INSTANCE;
    }
}
