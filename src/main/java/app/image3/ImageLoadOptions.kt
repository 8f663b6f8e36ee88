/*
 * Groups optional fallback image settings; a null field means none was given.
 */
package app.image3

data class ImageLoadOptions(
    val placeholder: Int? = null,
    val error: Int? = null,
    val hideOnError: Boolean? = null
)
