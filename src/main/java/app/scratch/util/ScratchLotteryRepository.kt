/*
 * Base for repositories that need scratch-card calls: each suspend helper gets a fresh repository
 * from ScratchRepository.FACTORY and makes one remote call with ids read from ScratchConfig. No
 * state is kept between calls, so the helpers can be called in any order.
 */
package app.scratch.util

import app.scratch2.ScratchRepository
import com.fendedex.delikatesycentrum.models.other.LoadState
import scratch2.ScratchConfig

abstract class ScratchLotteryRepository {

    protected suspend fun fetchScratchLotteries() =
        ScratchRepository.FACTORY.create().updateScratchCards(arrayListOf(ScratchConfig.discountWalletId.get()))

    /**
     * When free is false, null is passed in place of the free scratch id.
     */
    protected suspend fun fetchWalletScratches(free: Boolean) = ScratchRepository.FACTORY.create()
            .markScratchCardUsed(
                    if (free) ScratchConfig.freeScratchId.get() else null,
                    ScratchConfig.userNormalScratchWalletId.get()
            )

    protected suspend fun drawFreeScratch() = ScratchRepository.FACTORY.create().submitScratch(
            ScratchConfig.freeScratchId.get(),
            ScratchConfig.normalScratchId.get()
    )

    protected suspend fun awaitLoadedResult(): Any? {
        val response = ScratchRepository.FACTORY.create().fetchScratchPeriods()
        // Any other LoadState gives null, so callers cannot tell it apart from a Success whose
        // result is null.
        if (response !is LoadState.Success<*>) return null
        return response.result
    }
}
