/*
 * Holds the content of a response as a single string.
 */
package pl.mivolix.messageexpertcore.domain.rest.model

data class ResponseBody(val content: String)
