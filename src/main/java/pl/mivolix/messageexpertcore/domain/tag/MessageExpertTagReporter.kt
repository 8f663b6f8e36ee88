/*
 * Sends tag additions and removals for the current subscriber to the REST API, and stores them in
 * the local tag database when there is no subscriber or the call fails. The public report and
 * remove calls, and their async variants, all go through the internal report(tags, toRemove). The
 * async variants run it on a background thread and pass the Boolean result to the callback on the
 * UI thread. init starts ReportTagsWorker only when auto-retry is enabled.
 */
package pl.mivolix.messageexpertcore.domain.tag

import android.content.Context

import pl.mivolix.messageexpertcore.MessageExpert
import pl.mivolix.messageexpertcore.data.model.config.Config
import pl.mivolix.messageexpertcore.data.model.tag.Tag
import pl.mivolix.messageexpertcore.data.model.tag.UpdatesTag
import pl.mivolix.messageexpertcore.domain.MessageExpertServiceLocator
import pl.mivolix.messageexpertcore.domain.rest.model.HttpCallResult
import pl.mivolix.messageexpertcore.domain.util.Executor
import pl.mivolix.messageexpertcore.domain.work.ReportTagsWorker

object MessageExpertTagReporter {

    fun init(config: Config, context: Context) {
        if (!config.autoRetryEnabled) return
        ReportTagsWorker.run(context)
    }

    fun report(tag: Tag): Boolean = report(tags = listOf(tag))

    fun reportAsync(
        tag: List<Tag>,
        callback: (Boolean) -> Unit = {}
    ) {
        Executor.onBackground {
            val result = report(tag)
            Executor.onUi {
                callback(result)
            }
        }
    }

    fun reportAsync(tag: Tag, callback: (Boolean) -> Unit = {}) {
        Executor.onBackground {
            val result = report(tag)
            Executor.onUi {
                callback(result)
            }
        }
    }

    fun report(tags: List<Tag>): Boolean = report(tags, listOf())

    fun remove(tag: Tag): Boolean = report(listOf(), listOf(tag))

    fun removeAsync(tag: Tag, callback: (Boolean) -> Unit = {}) {
        Executor.onBackground {
            val result = remove(tag)
            Executor.onUi {
                callback(result)
            }
        }
    }

    internal fun report(tags: List<Tag> = listOf(), toRemove: List<Tag> = listOf()): Boolean {
        // Without a subscriber id, no request is made: additions are saved with flag false,
        // removals with flag true, and the call returns false.
        val subscriberId = MessageExpert.instance.getSubscriber()?.id
            ?: return false.also {
                MessageExpertServiceLocator.apply {
                    database.tagDao.save(tags, false)
                    database.tagDao.save(toRemove, true)
                }
            }

        // Latest singleton tag per instance id
        val singleton = tags
            .asSequence()
            .filter { it.singleton }
            .groupBy { it.instanceId }
            .mapValues { (_, tagList) -> tagList.maxByOrNull { it.time } }
            .values
            .filterNotNull()

        // distinctBy keeps the first entry per instanceId, and toRemove comes first, so a removal
        // beats a singleton with the same instanceId. For example, removal A and singleton B that
        // both have instanceId 1 send only A's wildCard.
        val allTags = (toRemove + singleton).distinctBy { it.instanceId }

        // An empty tags list is replaced by the panel config tags, so remove(tag) still sends
        // those config tags along with the deletion.
        val result = MessageExpertServiceLocator.restApi.updateTags(
            UpdatesTag.Request(
                subscriberId,
                tags = tags.map { it.toString() }
                    .ifEmpty { null } ?: MessageExpert.instance.config.panelConnectionConfig.tags,
                tagsToDelete = allTags.map { it.wildCard }
            )
        )
        return when (result) {
            is HttpCallResult.Success -> {
                // On success, both lists are deleted from local storage, clearing any earlier
                // saved copies.
                MessageExpertServiceLocator.database.tagDao.delete(tags + toRemove)
                true
            }
            is HttpCallResult.Error -> MessageExpertServiceLocator.apply {
                // On error, the tags are saved with the same flags as the no-subscriber path, and
                // the call returns false.
                database.tagDao.save(tags, false)
                database.tagDao.save(toRemove, true)
            }.let { false }
        }
    }
}
