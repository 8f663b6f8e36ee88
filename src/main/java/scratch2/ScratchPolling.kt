/*
 * Polls scratch period availability on the IO dispatcher. Every periodMillis it calls
 * getPeriodAvailability with the multiplier dates and emits null, until the collecting coroutine
 * is cancelled.
 */
package scratch2

import app.scratch2.ScratchRepository
import app.util.ScratchProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive

fun scratchPollingFlow(scratchRepository: ScratchRepository,  periodMillis: Long = 1000): Flow<ScratchProgress?> =
    flow {
        while (currentCoroutineContext().isActive) {
            // The dates are read again on each pass, so newly stored values apply on the next
            // tick.
            scratchRepository.getPeriodAvailability(ScratchConfig.multiplierStartDate.get(), ScratchConfig.multiplierEndDate.get())
            emit(null)
            delay(periodMillis)
        }
    }.flowOn(Dispatchers.IO)
