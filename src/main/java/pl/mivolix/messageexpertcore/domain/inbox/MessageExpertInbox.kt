/*
 * Wraps the inbox REST calls for the locally stored subscriber: marking a message delivered or
 * clicked, deleting it, fetching its article and loading the message list. Each blocking method
 * first reads the subscriber from the database and, when none exists, returns false or null
 * without a request; the article fetch is the only exception. The boolean calls count success as
 * status 200. Listing and deleting also keep the database inbox table in step with the server.
 * Every blocking method has an async twin that runs it through Executor.onBackground and passes
 * its result to the callback through Executor.onUi.
 */
package pl.mivolix.messageexpertcore.domain.inbox

import pl.mivolix.messageexpertcore.data.model.inbox.InboxArticle
import pl.mivolix.messageexpertcore.data.model.inbox.InboxMessage
import pl.mivolix.messageexpertcore.domain.MessageExpertServiceLocator
import pl.mivolix.messageexpertcore.domain.util.Executor

object MessageExpertInbox {

    enum class Source {
        CACHE, SERVER
    }

    /**
     * Pairs the messages with where the latest data came from; SERVER means the server's list was
     * saved before being read back.
     */
    data class Result(
        val messages: List<InboxMessage>,
        val source: Source
    )

    /**
     * Gives true only when a subscriber exists and the server answers 200; any other status gives
     * false.
     */
    fun notifyMessageDelivered(messageId: Long): Boolean {
        val subscriber = MessageExpertServiceLocator.database.subscriberDao.getSubscriber()
        return if (subscriber != null) {
            MessageExpertServiceLocator.restApi.notifyMessageDelivered(subscriber.id, messageId)
                .response.code == 200
        } else {
            false
        }
    }

    fun notifyMessageDeliveredAsync(messageId: Long, callback: (Boolean) -> Unit = {}) {
        Executor.onBackground {
            val result = notifyMessageDelivered(messageId)
            Executor.onUi { callback(result) }
        }
    }

    fun deleteMessage(messageId: Long): Boolean {
        var messageRemoved = false
        val subscriber = MessageExpertServiceLocator.database.subscriberDao.getSubscriber()
        if (subscriber != null) {
            val result = MessageExpertServiceLocator.restApi.deleteMessage(subscriber.id, messageId)
            // The local row is removed only after the server confirms, so a failed request leaves
            // the message cached and returns false.
            if (result.response.code == 200) {
                MessageExpertServiceLocator.database.inboxDao.delete(messageId)
                messageRemoved = true
            }
        }
        return messageRemoved
    }

    fun deleteMessageAsync(messageId: Long, callback: (Boolean) -> Unit = {}) {
        Executor.onBackground {
            val result = deleteMessage(messageId)
            Executor.onUi { callback(result) }
        }
    }

    fun notifyMessageClick(messageId: Long): Boolean {
        val subscriber = MessageExpertServiceLocator.database.subscriberDao.getSubscriber()
        return if (subscriber != null) {
            MessageExpertServiceLocator.restApi.notifyMessageClick(subscriber.id, messageId)
                .response.code == 200
        } else {
            false
        }
    }

    fun notifyMessageClickAsync(messageId: Long, callback: (Boolean) -> Unit = {}) {
        Executor.onBackground {
            val result = notifyMessageClick(messageId)
            Executor.onUi { callback(result) }
        }
    }

    fun getArticle(messageId: Long): InboxArticle? {
        // A missing subscriber does not stop this request; an empty id is sent instead.
        val subscriberId = MessageExpertServiceLocator.database.subscriberDao.getSubscriber()?.id ?: ""
        val result = MessageExpertServiceLocator.restApi.getArticle(subscriberId, messageId)
        val response = result.response.body
        return response?.articleData
    }

    fun getArticleAsync(messageId: Long, callback: (InboxArticle) -> Unit = {}) {
        Executor.onBackground {
            val article = getArticle(messageId)
            // A null article never reaches the callback, so a failed fetch produces no callback at
            // all.
            Executor.onUi { article?.let { callback(it) } }
        }
    }

    fun getMessages(): Result? {
        val database = MessageExpertServiceLocator.database
        val subscriberDao = database.subscriberDao
        val restApi = MessageExpertServiceLocator.restApi
        val subscriber = subscriberDao.getSubscriber()
        return if (subscriber != null) {
            val result = restApi.getInbox(subscriber.id)
            val response = result.response.body
            val messages = response?.messages
            // Without a server response the locally stored messages are returned
            val source = if (messages == null) {
                Source.CACHE
            } else {
                database.inboxDao.save(subscriber.id, subscriber.appId, messages)
                Source.SERVER
            }
            // Messages are always read back from the database, even after a server fetch, so the
            // list holds what save stored for this subscriber and app id.
            val cachedMessages = database.inboxDao.getAll(subscriber.id, subscriber.appId)
            Result(cachedMessages, source)
        } else {
            // A null result means there is no subscriber, which differs from an empty cached list.
            null
        }
    }

    fun getMessagesAsync(callback: (Result?) -> Unit) {
        Executor.onBackground {
            val messages = getMessages()
            Executor.onUi { callback(messages) }
        }
    }
}
