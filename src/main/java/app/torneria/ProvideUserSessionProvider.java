package app.torneria;

import app.ids.TimeModule;
import app.model.DateHelper;
import qp.b_2;

import yq.a_2;

public abstract class ProvideUserSessionProvider implements a_2 {

    /**
     * SessionTimerModule builds the TimeModule from the given DateHelper.
     */
    public static TimeModule get(SessionTimerModule sessionTimerModule, DateHelper dateHelper) {
        return (TimeModule) b_2.d(sessionTimerModule.createSessionTimer(dateHelper));
    }
}
