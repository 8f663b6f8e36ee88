package app.scratch.util

import app.scratch2.ScratchRepository
import com.fendedex.delikatesycentrum.models.other.LoadState
import scratch2.ScratchV3Manager

abstract class ScratchLotteryRepository {

    protected suspend fun fetchScratchLotteries() =
        ScratchRepository.get().updateScratchCards(arrayListOf(ScratchV3Manager.DISCOUNT_WALLET_ID.get()))

    protected suspend fun fetchWalletScratches(free: Boolean) = ScratchRepository.get()
            .markScratchCardUsed(
                    if (free) ScratchV3Manager.freeScratchLotteryId.get() else null,
                    ScratchV3Manager.userNormalScratchWalletId.get()
            )

    protected suspend fun drawFreeScratch() = ScratchRepository.get().submitScratch(
            ScratchV3Manager.freeScratchLotteryId.get(),
            ScratchV3Manager.normalScratchLotteryId.get()
    )

    /**
     * Any non-Success LoadState yields null, so callers cannot tell a failure from loading.
     */
    protected suspend fun awaitLoadedResult(): Any? {
        val response = ScratchRepository.get().fetchScratchPeriods()
        if (response !is LoadState.Success) return null
        return response.result
    }
}
