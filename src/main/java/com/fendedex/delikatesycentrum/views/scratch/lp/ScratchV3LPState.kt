/*
 * Models the scratch screen's states as a closed set: a progress state that carries items, a
 * visible state with items plus display options, and a stateless idle singleton. Progress and
 * Visible compare by field values instead of by identity, so two separately built states with
 * equal contents are equal and hash alike.
 */
package com.fendedex.delikatesycentrum.views.scratch.lp

import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.views.scratch.adapter.ScratchAction
import app.scratch3.ScratchItem

sealed class ScratchV3LPState {
    class Progress(val data: List<ScratchItem>) : ScratchV3LPState() {
        /**
         * Equal only to another Progress whose item list is equal, and list equality relies on
         * ScratchItem's own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Progress) return false

            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            return data.hashCode()
        }

        override fun toString(): String {
            return "ProgressState(data=$data)"
        }
    }

    class Visible(
        val data: List<ScratchItem>,
        val tabsVisible: Boolean,
        val currentAction: ScratchAction? = null,
        val backgroundColor: Int = R.color.white,
        val backgroundRes: Int? = null
    ) : ScratchV3LPState() {
        /**
         * All five fields must match, and a null currentAction or backgroundRes equals only
         * another null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Visible) return false

            if (data != other.data) return false
            if (tabsVisible != other.tabsVisible) return false
            if (currentAction != other.currentAction) return false
            if (backgroundColor != other.backgroundColor) return false
            if (backgroundRes != other.backgroundRes) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            // Folds each field in with the usual 31 multiplier so that states which compare equal
            // also hash equal; for example, tabsVisible true adds 1 at this step, false adds 0,
            // and a null currentAction adds 0 at the next.
            result = 31 * result + if (tabsVisible) 1 else 0
            result = 31 * result + (currentAction?.hashCode() ?: 0)
            // backgroundColor is already an Int resource id, so it is added directly.
            result = 31 * result + backgroundColor
            result = 31 * result + (backgroundRes?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "VisibleState(data=$data, tabsVisible=$tabsVisible, currentAction=$currentAction, " +
                    "backgroundColor=$backgroundColor, backgroundRes=$backgroundRes)"
        }
    }

    object Idle : ScratchV3LPState()
}
