/*
 * Builds the user callback as a UserDataCache over the given repository and user REST interface,
 * typed only as UserCallback.
 */
package app.torneria

import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import app.session.UserCallback
import com.fendedex.delikatesycentrum.functional.rest.interfaces.UserInterfaceKt

class UserCacheModule {
    fun createUserCache(userRepository: UserRepository, userInterface: UserInterfaceKt): UserCallback = UserDataCache(userRepository, userInterface)
}
