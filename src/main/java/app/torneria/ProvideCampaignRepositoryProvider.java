package app.torneria;

import app.model.DateHelper;
import app.sync2.ResponseSaver;
import app.sync2.SyncManager;
import qp.b_2;

import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioManager;

import yq.a_2;

public abstract class ProvideCampaignRepositoryProvider implements a_2 {

    /**
     * SyncManager depends on an existing ResponseSaver, DateHelper and IPrisaLioManager, so all
     * three must be available first.
     */
    public static SyncManager get(ParserModule parserModule, ResponseSaver resourceParser, DateHelper dateHelper, IPrisaLioManager prisaLioService) {
        return (SyncManager) b_2.d(parserModule.createDataService(resourceParser, dateHelper, prisaLioService));
    }
}
