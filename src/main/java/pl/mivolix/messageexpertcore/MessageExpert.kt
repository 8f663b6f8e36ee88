/*
 * Holds the global MessageExpertCore instance, which must be assigned before first access, along
 * with the push-data key and deep-link names.
 */
package pl.mivolix.messageexpertcore

object MessageExpert {
    lateinit var instance: MessageExpertCore

    object Key {
        const val KEY_PUSH_DATA = "pushData"
    }

    object Extra {
        const val DEEP_LINK = "deepLink"

        const val DEEP_LINK_ARTICLE_PATH = "article"
        const val DEEP_LINK_ARTICLE_ARG_MESSAGE_ID = "messageId"

        const val DEEP_LINK_APP_SCHEMA = "message://expert"
    }
}
