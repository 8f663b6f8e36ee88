/*
 * Exposes the REST service objects through custom getters with no backing field, so each access
 * reads them afresh and nothing is stored here.
 */
package app.torneria

import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.functional.rest.interfaces.AppsoupApi
import com.fendedex.delikatesycentrum.functional.rest.interfaces.UserInterfaceKt
import com.fendedex.delikatesycentrum.functional.rest.modules.AppsoupModule

object ApiServiceProvider {
    val appsoupApi: AppsoupApi
        get() = AppsoupModule.service

    val userInterface: UserInterfaceKt
        get() = Rest.getUserServiceRestKt()
}
