/*
 * Yields DeviceModule's ScratchRepository, a new stub on each call, after checkNotNullFromProvides
 * confirms it is not null.
 */
package app.torneria;

import app.scratch2.ScratchRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ProvideDeviceInfoProvider implements Factory {

    public static ScratchRepository get(DeviceModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.createScratchRepository());
    }
}
