package app.torneria;

import app.calendar.TimeBasedCalendar;
import app.model.DateHelper;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ProvideRewardServiceProvider implements Factory {

    /**
     * Yields a TimeBasedCalendar that PrisaLioModule builds from the given DateHelper.
     */
    public static TimeBasedCalendar get(PrisaLioModule prisaLioModule, DateHelper dateHelper) {
        return (TimeBasedCalendar) Preconditions.checkNotNullFromProvides(prisaLioModule.createTimeBasedCalendar(dateHelper));
    }
}
