/*
 * Sealed screen states: an idle object and two item-list states, one also carrying a
 * tab-visibility flag.
 */
package com.fendedex.delikatesycentrum.views.scratch.module

sealed class GarmeBex {
    object Idle : GarmeBex()
    data class ProgressState(val data: List<Any>) : GarmeBex()
    data class VisibleState(val data: List<Any>, val tabsVisible: Boolean) : GarmeBex()
}
