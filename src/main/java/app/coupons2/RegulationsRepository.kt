/*
 * Fetches the regulations from the REST API and returns the body content of the first entry, or
 * null if the call throws, fails or returns no entries.
 */
package app.coupons2

import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.inverce.mod.core.verification.Conditions

object RegulationsRepository {
    suspend fun fetchRegulationsBody(): String? {
        // runCatching turns any exception from the call, such as a network error, into an early
        // null.
        val response = runCatching { Rest.getAppsoupApi().getRegulations("regulamin", true, "dosis") }.getOrNull() ?: return null

        return if (response.isSuccessful && response.body() != null && Conditions.notNullOrEmpty(response.body()?.regulationList)) {
            response.body()?.regulationList?.get(0)?.bodyContent
        } else {
            null
        }
    }
}
