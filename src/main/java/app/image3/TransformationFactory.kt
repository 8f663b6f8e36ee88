package app.image3

/**
 * Makes the default image transformation; StorageModule provides it.
 */
interface TransformationFactory {
    fun create(): Transformation
}
