/*
 * Assembles the IPrisaLioRepository from settings, the PrisaLio manager, the AppsoupApi and user
 * interface services, the event logger and a DateHelper, then null-checks it.
 * QuizCouponDetailsViewModel and QuizModule receive this repository through their injectRepository
 * helpers.
 */
package app.torneria;

import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioManager;
import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioRepository;
import com.fendedex.delikatesycentrum.functional.rest.interfaces.AppsoupApi;
import com.fendedex.delikatesycentrum.functional.rest.interfaces.UserInterfaceKt;

import app.analytics2.EventLogger;
import app.model.DateHelper;
import app.model.ValueProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ProvidePrisaLioRepositoryProvider implements Factory {

    /**
     * Needs an IPrisaLioManager and an EventLogger, which other providers in this package build.
     * All six collaborators go to createPrisaLioRepository in parameter order.
     */
    public static IPrisaLioRepository get(PrisaLioModule prisaLioModule, ValueProvider settingsService, IPrisaLioManager prisaLioService, AppsoupApi appsoupService, UserInterfaceKt userService, EventLogger analyticsTracker, DateHelper dateHelper) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so a
        // missing repository fails here rather than at the injection site.
        return Preconditions.checkNotNullFromProvides(prisaLioModule.createPrisaLioRepository(settingsService, prisaLioService, appsoupService, userService, analyticsTracker, dateHelper));
    }
}
