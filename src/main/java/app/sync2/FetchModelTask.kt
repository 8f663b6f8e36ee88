/*
 * Runs one backend fetch as a sync task: execute hands the AppsoupApi from Rest to the suspend
 * call, then feeds its response R to processResponse, whose result T is the task's result.
 */
package app.sync2

import androidx.annotation.StringRes
import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.functional.rest.interfaces.AppsoupApi

internal data class FetchModelTask<R, T>(
        @param:StringRes
        private val title: Int,
        private val call: suspend (AppsoupApi) -> R,
        private val processResponse: (R) -> T
) : SyncTask<T>(title) {

    override val weight: Int get() = title

    /**
     * Fetches through Rest.getAppsoupApi() and maps the result; exceptions from either step
     * propagate.
     */
    override suspend fun execute() = processResponse.invoke(call.invoke(Rest.getAppsoupApi()))
}
