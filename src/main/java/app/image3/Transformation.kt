package app.image3

/**
 * An image transformation the app applies to loaded images, such as TopCropTransformation.
 */
interface Transformation
