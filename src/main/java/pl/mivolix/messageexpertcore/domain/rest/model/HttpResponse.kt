/*
 * Holds a status code, an optional typed body and error text.
 */
package pl.mivolix.messageexpertcore.domain.rest.model

data class HttpResponse<T>(
    val code: Int,
    val body: T? = null,
    val errorBody: String? = null
)
