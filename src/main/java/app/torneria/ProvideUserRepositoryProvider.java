/*
 * Returns UserModule's UserRepository, which is the shared UserRepository.INSTANCE, so callers get
 * whatever that field holds, checked for null.
 */
package app.torneria;

import com.fendedex.delikatesycentrum.functional.repositories.UserRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ProvideUserRepositoryProvider implements Factory {

    public static UserRepository get(UserModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.createUserRepository());
    }
}
