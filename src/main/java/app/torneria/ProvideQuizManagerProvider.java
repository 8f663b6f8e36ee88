package app.torneria;

import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioManager;

import navigation.AppCatcherNavigation;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ProvideQuizManagerProvider implements Factory {

    /**
     * Navigation is derived from an existing IPrisaLioManager, so that manager must exist first.
     */
    public static AppCatcherNavigation get(PrisaLioModule prisaLioModule, IPrisaLioManager prisaLioStatus) {
        return Preconditions.checkNotNullFromProvides(prisaLioModule.createPrisaLioStatus(prisaLioStatus));
    }
}
