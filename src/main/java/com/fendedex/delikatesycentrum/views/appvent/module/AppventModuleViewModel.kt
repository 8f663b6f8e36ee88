/*
 * View model built on AppBaseViewModel. It holds a lateinit AppventRepository that must be
 * assigned before use, plus two public members, uiState and reloadEvent, both typed with Any.
 */
package com.fendedex.delikatesycentrum.views.appvent.module

import androidx.lifecycle.m0
import com.fendedex.delikatesycentrum.views.appvent.repository.AppventRepository
import com.fendedex.delikatesycentrum.base.viewmodel.AppBaseViewModel

class AppventModuleViewModel : AppBaseViewModel() {
    lateinit var repository: AppventRepository

    val uiState = m0<Any>()

    val reloadEvent = h.e.a.a<Any>()
}
