/*
 * Event listener with three callbacks: one for a loaded HistoricalOnePennyAward, one for a loaded
 * ScratchCard, and one for a selected ScratchAction.
 */
package app.scratch3;

import com.fendedex.delikatesycentrum.models.scratchcard.HistoricalOnePennyAward;
import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCard;
import com.fendedex.delikatesycentrum.views.scratch.adapter.ScratchAction;
import com.inverce.mod.events.annotation.Listener;

public interface ScratchListener extends Listener {
    void onAwardHistoryLoaded(HistoricalOnePennyAward historicalOnePennyAward);

    void onCardLoaded(ScratchCard scratchCard);

    void onActionSelected(ScratchAction scratchAction);
}
