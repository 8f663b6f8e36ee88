/*
 * Enum with two values, Intro and Notice, kept by @Keep from shrinking or renaming.
 */
package com.fendedex.delikatesycentrum.views.appvent.repository

import androidx.annotation.Keep

@Keep
enum class AppventDialogType {
    Intro,

    Notice
}
