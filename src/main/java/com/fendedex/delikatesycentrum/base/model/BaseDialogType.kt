/*
 * Names the two dialog kinds, Intro and Notice.
 */
package com.fendedex.delikatesycentrum.base.model

import androidx.annotation.Keep

@Keep
enum class BaseDialogType{Intro, Notice}
