package app.torneria;

import app.model.DateHelper;
import app.sync2.ResponseSaver;
import app.sync2.SyncManager;
import dagger.internal.Preconditions;

import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioManager;

import dagger.internal.Factory;

public abstract class ProvideCampaignRepositoryProvider implements Factory {

    /**
     * SyncManager depends on an existing ResponseSaver, DateHelper and IPrisaLioManager, so all
     * three must be available first.
     */
    public static SyncManager get(ParserModule parserModule, ResponseSaver resourceParser, DateHelper dateHelper, IPrisaLioManager prisaLioService) {
        return Preconditions.checkNotNullFromProvides(parserModule.createDataService(resourceParser, dateHelper, prisaLioService));
    }
}
