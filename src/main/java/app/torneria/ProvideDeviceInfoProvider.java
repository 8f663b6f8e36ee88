package app.torneria;

import app.scratch2.ScratchRepository;
import qp.b_2;

import yq.a_2;

public abstract class ProvideDeviceInfoProvider implements a_2 {

    /**
     * The ScratchRepository here is the StubScratchRepository that DeviceModule builds.
     */
    public static ScratchRepository get(DeviceModule instance) {
        return (ScratchRepository) b_2.d(instance.createScratchRepository());
    }
}
