package pl.mivolix.messageexpertcore.data.model.push.placeholder

/**
 * A value that can fill a push placeholder, as the text sent to the panel.
 */
interface PushPlaceholderValue {
    val value: String
}
