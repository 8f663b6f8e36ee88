package app.torneria;

import app.calendar.TimeBasedCalendar;
import app.model.DateHelper;
import qp.b_2;

import yq.a_2;

public abstract class ProvideRewardServiceProvider implements a_2 {

    /**
     * Yields a TimeBasedCalendar that PrisaLioModule builds from the given DateHelper.
     */
    public static TimeBasedCalendar get(PrisaLioModule prisaLioModule, DateHelper dateHelper) {
        return (TimeBasedCalendar) b_2.d(prisaLioModule.createTimeBasedCalendar(dateHelper));
    }
}
