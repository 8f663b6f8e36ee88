/*
 * Sync task that calls a Delicard REST endpoint and turns the raw response into its result with a
 * caller-supplied mapper.
 */
package app.sync2

import androidx.annotation.StringRes
import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.functional.rest.interfaces.DelicardInterface

internal data class DelicardFetchTask<R, T>(
        @param:StringRes
        private val title: Int,
        private val call: suspend (DelicardInterface) -> R,
        private val processResponse: (R) -> T
) : SyncTask<T>(title) {

    override val weight: Int get() = title

    /**
     * Gets the client from Rest.getDelicardRest() on every run, awaits call with it, then passes
     * the response to processResponse.
     */
    override suspend fun execute() = processResponse.invoke(call.invoke(Rest.getDelicardRest()))

    override fun toString(): String =
            "DelicardFetchModelTask(title=$title, call=$call, processResponse=$processResponse)"
}
