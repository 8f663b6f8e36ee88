/*
 * Fetches API version info through the Rest client, returning null when the call throws.
 */
package app.api

import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.functional.rest.models.sync.ApiVersionResponse

object ApiVersionRepository {

    suspend fun fetchApiVersion(): ApiVersionResponse? = runCatching { Rest.getAppsoupApi().fetchApiVersions() }.getOrNull()
}
