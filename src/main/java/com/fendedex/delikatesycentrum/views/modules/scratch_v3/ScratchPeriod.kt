/*
 * Five scratch-period states; @Keep stops shrinkers from renaming or removing them.
 */
package com.fendedex.delikatesycentrum.views.modules.scratch_v3

import androidx.annotation.Keep

@Keep
enum class ScratchPeriod {
    NOT_AVAILABLE,
    AVAILABLE,
    AVAILABLE_ENDING,
    NO_MORE_SCRATCHES,
    COLLECT_PRIZES,
}
