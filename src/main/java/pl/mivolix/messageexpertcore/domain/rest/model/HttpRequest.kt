/*
 * Describes an HTTP request and builds its full URL, appending URL-encoded query parameters after
 * a question mark.
 */
package pl.mivolix.messageexpertcore.domain.rest.model

import android.net.Uri

data class HttpRequest<T>(
    val method: String,
    private val url: String,
    val body: T? = null,
    val queryParams: Map<String, String>? = null,
    val headers: Map<String, String>? = null

) {
    fun getEncodedQueryParams(): String? = queryParams?.let {
        // Build query params
        val builder = Uri.Builder()
        // Pairs are encoded in map iteration order, so {a=1, b=x y} gives a=1&b=x%20y.
        queryParams.forEach { (key, value) ->
            builder.appendQueryParameter(key, value)
        }

        // Get encoded version of query
        builder.build().encodedQuery
    }

    fun getUrl(): String = StringBuilder()
        .apply {
            // The base url comes first, unchanged, before any encoded query.
            append(url)

            // Add query params if exist
            getEncodedQueryParams()?.let { queryParams ->
                append("?")
                append(queryParams)
            }
        }.toString()
}
