package app.torneria;

import app.points.QuadaToRepository;
import app.model.DateHelper;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ProvideRewardServiceProvider implements Factory {

    /**
     * Yields a QuadaToRepository that PrisaLioModule builds from the given DateHelper.
     */
    public static QuadaToRepository get(PrisaLioModule prisaLioModule, DateHelper dateHelper) {
        return Preconditions.checkNotNullFromProvides(prisaLioModule.createTimeBasedCalendar(dateHelper));
    }
}
