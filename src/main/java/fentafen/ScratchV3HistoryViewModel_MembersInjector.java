package fentafen;

import com.fendedex.delikatesycentrum.views.scratch.history.ScratchV3HistoryViewModel;

import app.scratch2.ScratchRepository;

import app.points.QuadaToRepository;

public abstract class ScratchV3HistoryViewModel_MembersInjector {
    /**
     * Parameter names do not match the fields. The timer parameter is the QuadaToRepository
     * stored in quadaToRepository.
     */
    public static void injectRepository(ScratchV3HistoryViewModel instance, ScratchRepository repository) {
        instance.scratchRepository = repository;
    }

    public static void injectTimer(ScratchV3HistoryViewModel instance, QuadaToRepository timer) {
        instance.transactionRepository = timer;
    }
}
