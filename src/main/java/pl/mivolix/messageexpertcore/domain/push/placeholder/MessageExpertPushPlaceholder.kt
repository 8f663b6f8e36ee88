package pl.mivolix.messageexpertcore.domain.push.placeholder

import pl.mivolix.messageexpertcore.MessageExpert
import pl.mivolix.messageexpertcore.data.model.push.placeholder.PushPlaceholder
import pl.mivolix.messageexpertcore.domain.MessageExpertServiceLocator
import pl.mivolix.messageexpertcore.domain.util.Executor
import pl.mivolix.messageexpertcore.domain.work.ReportPushPlaceholderWorker

/**
 * Allows to manage push placeholder for templates.
 */
object MessageExpertPushPlaceholder {

    /**
     * @return Registered push placeholders.
     */
    val pushPlaceholders: List<PushPlaceholder>
        get() = MessageExpertServiceLocator
            .database
            .pushPlaceholderDao
            .getAll()

    /**
     * Returns registered push placeholders.
     * This method is asynchronous.
     * @param callback Receives registered placeholders.
     */
    fun getPushPlaceholdersAsync(callback: (List<PushPlaceholder>) -> Unit) {
        // The database read runs on a background thread, and only the callback is posted back to
        // the UI thread.
        Executor.onBackground {
            pushPlaceholders.run {
                Executor.onUi {
                    callback(this)
                }
            }
        }
    }

    /**
     * Allows to track single push placeholder and send to server.
     * This method is asynchronous.
     * @param placeholder Placeholder to register.
     */
    fun save(placeholder: PushPlaceholder) {
        // A single placeholder follows the same path as a list of one.
        save(listOf(placeholder))
    }

    /**
     * Allows to track many push placeholders and send to server.
     * This method is asynchronous.
     * @param placeholders Placeholders to register.
     */
    fun save(placeholders: List<PushPlaceholder>) {
        Executor.onBackground {
            // The stored list is read once, and every incoming placeholder is checked against it
            // using PushPlaceholder equality.
            val existPlaceholders = pushPlaceholders
            val newPlaceholders = placeholders.filterNot { existPlaceholders.contains(it) }

            // No write and no worker start when the input is empty or every placeholder is already
            // stored.
            if (newPlaceholders.isEmpty()) return@onBackground

            MessageExpertServiceLocator
                .database
                .pushPlaceholderDao
                .save(newPlaceholders)

            // Run worker which will send new placeholders to server.
            ReportPushPlaceholderWorker.run(MessageExpert.instance.application)
        }
    }
}
