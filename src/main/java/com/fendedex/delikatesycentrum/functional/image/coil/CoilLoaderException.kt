/*
 * Declares an unchecked exception whose constructor requires an error Drawable.
 */
package com.fendedex.delikatesycentrum.functional.image.coil

import android.graphics.drawable.Drawable

class CoilLoaderException(
    errorDrawable: Drawable
) : RuntimeException()
