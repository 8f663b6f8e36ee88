/*
 * Sends JSON requests over HTTPS to a configured base address and returns each outcome as an
 * HttpCallResult. Each endpoint method builds an HttpRequest and passes it to call. call opens a
 * connection through getHttpUrlConnection, writes any serialized body, reads the reply, and then
 * either wraps the text or decodes it. Credentials come from MessageExpert.instance on every
 * connection, so that configuration must exist before any request runs. Setup or transport
 * failures become Error results with code -1, while non-2xx replies keep their real code and any
 * error text.
 */
package pl.mivolix.messageexpertcore.domain.rest

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedOutputStream
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import pl.mivolix.messageexpertcore.MessageExpert
import pl.mivolix.messageexpertcore.data.model.in_app_msg.InAppMsgResponse
import pl.mivolix.messageexpertcore.data.model.inbox.InboxArticleResponse
import pl.mivolix.messageexpertcore.data.model.inbox.InboxResponse
import pl.mivolix.messageexpertcore.data.model.push.placeholder.UpdatePushPlaceholder
import pl.mivolix.messageexpertcore.data.model.subscriber.CreateSubscriber
import pl.mivolix.messageexpertcore.data.model.subscriber.DeleteSubscriber
import pl.mivolix.messageexpertcore.data.model.tag.UpdatesTag
import pl.mivolix.messageexpertcore.domain.rest.model.HttpCallResult
import pl.mivolix.messageexpertcore.domain.rest.model.HttpRequest
import pl.mivolix.messageexpertcore.domain.rest.model.HttpResponse
import pl.mivolix.messageexpertcore.domain.rest.model.ResponseBody
import pl.mivolix.messageexpertcore.domain.util.parser

internal class RestApi(
    private val baseUrl: String
) {
    /**
     * No separator is inserted, so each path below is appended directly to whatever baseUrl ends
     * with.
     */
    private fun createUrl(path: String) = baseUrl + path

    private fun getHttpUrlConnection(request: HttpRequest<*>): HttpsURLConnection {
        // The cast throws for a connection that is not HTTPS; call catches that and returns an
        // Error with code -1.
        val connection = FirebasePerfUrlConnection.instrument(URL(request.getUrl()).openConnection()) as HttpsURLConnection

        connection.apply {
            // Values are in milliseconds: 30 s to wait for data and 15 s to establish the
            // connection.
            readTimeout = 30_000
            connectTimeout = 15_000

            addRequestProperty("Content-Type", "application/json")
            addRequestProperty("Accept", "application/json")

            //append credentials
            addRequestProperty(
                "app-id",
                MessageExpert.instance.config.panelConnectionConfig.appId
            )
            // The credential headers are read from the singleton's current config each time a
            // connection is built, not cached in this class.
            addRequestProperty(
                "token",
                MessageExpert.instance.config.panelConnectionConfig.token
            )
            addRequestProperty(
                "app_secret",
                MessageExpert.instance.config.panelConnectionConfig.appSecret
            )

            // Caller headers are added after the defaults, and addRequestProperty appends values,
            // so a repeated key ends up with more than one value.
            request.headers?.forEach { (key, value) ->
                addRequestProperty(key, value)
            }

            requestMethod = request.method
            // Output is enabled for every method except GET, so only getArticle opens without it.
            doOutput = listOf("GET").contains(request.method).not()
            doInput = true
        }
        return connection
    }

    private fun isSuccess(code: Int): Boolean {
        // Only the first character is checked, so 204 passes, 404 fails, and a negative code fails
        // because it starts with '-'.
        return code.toString().first() == '2'
    }

    inline fun <reified I, reified O> call(request: HttpRequest<I>): HttpCallResult<O> {
        // Declared outside the try so that finally can always disconnect it once it has been
        // assigned.
        lateinit var connection: HttpsURLConnection

        try {
            connection = getHttpUrlConnection(request)
        } catch (e: Exception) {
            // This return comes before the try/finally, so there is no connection to disconnect.
            return HttpCallResult.Error(HttpResponse(-1, null), e)
        }

        try {
            var output: BufferedOutputStream? = null

            // The output stream is opened only when a body exists; a POST with a null body sends
            // nothing.
            if (request.body != null) {
                output = connection.outputStream.buffered()
            }

            request.body?.let {
                val body = parser.encodeToString(it)
                output?.write(body.toByteArray())
            }

            output?.flush()
            output?.close()

            connection.connect()

            // Reading responseCode waits until the status line has arrived.
            val httpCode: Int = connection.responseCode

            if (!isSuccess(httpCode)) {
                // errorStream can be null; in that case the bytes are empty, the blank text
                // becomes null, and the response body text is absent.
                val error = connection.errorStream?.buffered()
                val bytes = error?.readBytes() ?: byteArrayOf()
                error?.close()

                // If the server sent no reason phrase, the exception message falls back to
                // "Unknown error".
                return HttpCallResult.Error(
                    HttpResponse(
                        connection.responseCode,
                        null,
                        String(bytes).takeIf { it.isNotBlank() }),
                    Exception(connection.responseMessage ?: "Unknown error")
                )
            }

            val input = connection.inputStream.buffered()

            val reader = input.bufferedReader()

            val content = StringBuilder()

            // readLine strips line breaks, so a multi-line reply is joined without separators
            // before it is parsed.
            do {
                val line = reader.readLine()
                line?.let { content.append(it) }
            } while (line != null)

            reader.close()
            input.close()

            // ResponseBody wraps the raw text, any other type is deserialized
            val result =
                if (O::class == ResponseBody::class)
                    ResponseBody(content.toString()) as? O
                else
                    parser.decodeFromString<O>(content.toString())
            return HttpCallResult.Success(HttpResponse(httpCode, result))

        } catch (e: Exception) {
            // Timeouts, I/O errors and serialization errors all land here and lose the HTTP code.
            return HttpCallResult.Error(HttpResponse(-1, null), e)
        } finally {
            // Runs on every exit after setup succeeds, including the early non-2xx return.
            connection.disconnect()
        }
    }

    /**
     * Endpoints that return ResponseBody keep the raw reply text rather than decoding it.
     */
    fun createSubscriber(body: CreateSubscriber.Request): HttpCallResult<ResponseBody> = call(
        HttpRequest(
            method = "POST",
            url = createUrl("V2/subscribers"),
            body = body
        )
    )

    fun deleteDevice(body: DeleteSubscriber.Request): HttpCallResult<ResponseBody> = call(
        HttpRequest(
            method = "POST",
            url = createUrl("V2/subscribers/delete-device"),
            body = body
        )
    )

    fun updatePushPlaceholder(body: UpdatePushPlaceholder.Request): HttpCallResult<ResponseBody> =
        call(
            HttpRequest(
                method = "POST",
                url = createUrl("V2/subscribers/set-shortcodes"),
                body = body
            )
        )

    fun updateTags(body: UpdatesTag.Request): HttpCallResult<ResponseBody> = call(
        HttpRequest(
            method = "POST",
            url = createUrl("V2/subscribers/add-tags"),
            body = body
        )
    )

    fun getInbox(subscriberId: String): HttpCallResult<InboxResponse> = call<InboxResponse, InboxResponse>(
        HttpRequest(
            method = "POST",
            url = createUrl("V2/subscribers/messages-history"),
            body = null,
            queryParams = mapOf("subscriber_id" to subscriberId)
        )
    )

    fun deleteMessage(
        subscriberId: String,
        messageId: Long
    ): HttpCallResult<ResponseBody> = call<ResponseBody, ResponseBody>(
        HttpRequest(
            method = "POST",
            url = createUrl("V2/subscribers/message-delete"),
            queryParams = mapOf("subscriber_id" to subscriberId, "message_id" to messageId.toString())
        )
    )

    /**
     * reg_id is sent twice, once as a query parameter and once as a request header.
     */
    fun getInAppMsg(
        regId: String
    ): HttpCallResult<InAppMsgResponse> = call<InAppMsgResponse, InAppMsgResponse>(
        HttpRequest(
            method = "POST",
            url = createUrl("V2/app-messages"),
            body = null,
            queryParams = mapOf("reg_id" to regId),
            headers = mapOf("reg_id" to regId)
        )
    )

    /**
     * Because this is GET, doOutput stays false and no body stream is opened.
     */
    fun getArticle(
        subscriberId: String,
        messageId: Long
    ): HttpCallResult<InboxArticleResponse> = call<InboxArticleResponse, InboxArticleResponse>(
        HttpRequest(
            method = "GET",
            url = createUrl("V2/message/${messageId}/article"),
            queryParams = mapOf("subscriber_id" to subscriberId)
        )
    )

    fun notifyMessageClick(
        subscriberId: String,
        messageId: Long
    ): HttpCallResult<ResponseBody> = call<ResponseBody, ResponseBody>(
        HttpRequest(
            method = "POST",
            url = createUrl("V2/message/click-inbox/${messageId}/${MessageExpert.instance.deviceType.id}"),
            queryParams = mapOf("subscriber_id" to subscriberId)
        )
    )

    fun notifyMessageDelivered(
        subscriberId: String,
        messageId: Long
    ): HttpCallResult<ResponseBody> = call<ResponseBody, ResponseBody>(
        HttpRequest(
            method = "POST",
            url = createUrl("V2/subscribers/message-delivered"),
            queryParams = mapOf("subscriber_id" to subscriberId, "message_id" to messageId.toString())
        )
    )

    /**
     * The URL is used as given instead of going through createUrl, but the credential headers are
     * still attached.
     */
    fun post(url: String): HttpCallResult<ResponseBody> = call<Any, ResponseBody>(
        HttpRequest(
            method = "POST",
            url = url,
            body = null
        )
    )
}
