package app.torneria;

import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioManager;

import navigation.AppCatcherNavigation;
import qp.b_2;

import yq.a_2;

public abstract class ProvideQuizManagerProvider implements a_2 {

    /**
     * Navigation is derived from an existing IPrisaLioManager, so that manager must exist first.
     */
    public static AppCatcherNavigation get(PrisaLioModule prisaLioModule, IPrisaLioManager prisaLioStatus) {
        return (AppCatcherNavigation) b_2.d(prisaLioModule.createPrisaLioStatus(prisaLioStatus));
    }
}
