/*
 * Runs one suspend call on the Appsoup API from Rest and passes whatever it returns to a handler,
 * as a sync task whose weight is its title.
 */
package app.sync2

import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.functional.rest.interfaces.AppsoupApi

data class AppsoupFetchModelTask(
    private val title: Int,
    private val call: suspend AppsoupApi.() -> Any?,
    private val processResponse: (Any?) -> Unit
) : SyncTask<Unit>(title) {
    override suspend fun execute() {
        processResponse(Rest.getAppsoupApi().call())
    }

    override val weight: Int get() = title
}
