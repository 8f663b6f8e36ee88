/*
 * Two dialog kinds; @Keep retains the enum through code shrinking.
 */
package com.fendedex.delikatesycentrum.views.modules.scratch.repository

import androidx.annotation.Keep

@Keep
enum class ScratchDialogType {
  INTRO, NOTICE
}
