/*
 * Supplies a new StubScratchRepository, typed as ScratchRepository, each time it is asked.
 */
package app.torneria;

import app.scratch2.ScratchRepository;
import app.scratch2.StubScratchRepository;

public final class DeviceModule {

    public final ScratchRepository createScratchRepository() {
        return new StubScratchRepository();
    }
}
