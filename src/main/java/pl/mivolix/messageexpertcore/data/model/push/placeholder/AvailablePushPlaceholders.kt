package pl.mivolix.messageexpertcore.data.model.push.placeholder

/**
 * A placeholder defined in the panel's templates, by the code the templates use.
 */
interface AvailablePushPlaceholders {
    val code: String
}
