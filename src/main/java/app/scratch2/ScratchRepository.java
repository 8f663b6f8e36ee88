package app.scratch2;

import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCard;
import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCardDraw;
import com.fendedex.delikatesycentrum.views.modules.scratch_v3.ScratchPeriod;

import app.util.ScratchProgress;

import coroutines.Continuation;

import java.util.List;

public interface ScratchRepository {
	/**
	 * Public access point to the single factory instance, whose constructor is private.
	 */
	ScratchRepositoryFactory FACTORY = ScratchRepositoryFactory.INSTANCE;

	/**
	 * Methods that take a trailing Continuation complete through it; their Object return is the
	 * immediate result of the call.
	 */
	Object updateScratchCards(List scratchCards, Continuation $completion);

	ScratchPeriod getCurrentPeriod();

	ScratchProgress getPeriodAvailability(Long from, Long to);

	Object scratchCardWithDraw(ScratchCard card, String userId, String scratchId, Continuation $completion);

	Object markScratchCardUsed(String userId, String id, Continuation $completion);

	Object fetchScratchCardsForId(String scratchId, Continuation $completion);

	Object fetchCurrentDraw(Continuation $completion);

	Object fetchPeriods(Continuation $completion);

	Object fetchScratchCard(String userId, String suffix, Continuation $completion);

	Object submitScratch(String scratchId, String userId, Continuation $completion);

	Object saveDraw(ScratchCardDraw draw, Continuation $completion);

	Object fetchScratchPeriods(Continuation $continuation);

	public static final class ScratchRepositoryFactory {
		static final ScratchRepositoryFactory INSTANCE = new ScratchRepositoryFactory();

		private ScratchRepositoryFactory() {
		}

		/**
		 * Returns a new StubScratchRepository on every call, so callers never share an instance.
		 */
		public final ScratchRepository create() {
			return new StubScratchRepository();
		}
	}
}
