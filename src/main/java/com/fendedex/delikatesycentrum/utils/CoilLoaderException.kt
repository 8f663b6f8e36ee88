package com.fendedex.delikatesycentrum.utils

import android.graphics.drawable.Drawable

/**
 * Contains Drawable from failing network/load request that is passed to upper logic using
 * RuntimeException which is not totally correct.
 */
class CoilLoaderException(val errorDrawable: Drawable): RuntimeException()
