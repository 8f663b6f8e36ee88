/*
 * Names the two Easter dialog variants: an intro and a notice.
 */
package com.fendedex.delikatesycentrum.views.easter

import androidx.annotation.Keep

@Keep
enum class EasterDialogType {
    Intro,
    Notice
}
