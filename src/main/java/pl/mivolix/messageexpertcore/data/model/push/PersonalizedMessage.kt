/*
 * Substitutes {key} placeholders in a push title and body, then strips or keeps leftover brace
 * tokens depending on the strategy.
 */
package pl.mivolix.messageexpertcore.data.model.push

import pl.mivolix.messageexpertcore.data.model.push.placeholder.PushPlaceholder

object PersonalizedMessage {
    enum class Strategy {
        DEFAULT,
        SHOW_UNKNOWN,
    }

    data class Message(
        val title: String?,
        val body: String?,
    )

    fun personalize(
        title: String?,
        body: String?,
        placeholders: List<PushPlaceholder>,
        strategy: Strategy,
    ): Message {
        /**
         * Leftover token: word characters inside braces, such as "{name}"; "{first name}" never
         * matches.
         */
        val unknownPlaceholderRegex = "(\\{\\w+\\})".toRegex()
        var personalizedTitle = title
        var personalizedBody = body
        /**
         * Replacements run in list order, so a value containing "{other}" can be filled by a later
         * placeholder; a null title or body stays null.
         */
        placeholders.forEach { placeholder ->
            personalizedTitle =
                personalizedTitle?.replace("{${placeholder.key}}", placeholder.value, ignoreCase = false)
            personalizedBody =
                personalizedBody?.replace("{${placeholder.key}}", placeholder.value, ignoreCase = false)
        }
        when (strategy) {
            Strategy.DEFAULT -> {
                // E.g. "Hi {name}{x}" with only name=Ann becomes "Hi Ann".
                personalizedTitle = personalizedTitle?.replace(unknownPlaceholderRegex, "")
                personalizedBody = personalizedBody?.replace(unknownPlaceholderRegex, "")
            }
            Strategy.SHOW_UNKNOWN -> {
                // no operation in this case
            }
        }
        return Message(
            title = personalizedTitle,
            body = personalizedBody,
        )
    }
}
