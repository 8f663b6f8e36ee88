/*
 * Builds the TimeModule from a DateHelper through SessionTimerModule.createSessionTimer;
 * QuizModule stores a TimeModule through injectRewardService, and a null result throws.
 */
package app.torneria;

import app.ids.TimeModule;
import app.model.DateHelper;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ProvideUserSessionProvider implements Factory {

    public static TimeModule get(SessionTimerModule sessionTimerModule, DateHelper dateHelper) {
        return Preconditions.checkNotNullFromProvides(sessionTimerModule.createSessionTimer(dateHelper));
    }
}
