package casting

import org.parceler.ParcelWrapper

/**
 * Casts [value] to [T], unwrapping a Parceler wrapper first; null when it is null or of another
 * type.
 */
inline fun <reified T> castValue(value: Any?): T? =
    (if (value is ParcelWrapper<*>) value.parcel else value) as? T
