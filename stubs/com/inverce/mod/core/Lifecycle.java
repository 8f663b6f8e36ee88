package com.inverce.mod.core;

import com.inverce.mod.core.interfaces.LifecycleState;

/** inverce core replacement (stubs/): the lifecycle state of the current activity. */
public final class Lifecycle {
    private Lifecycle() {
    }

    public static LifecycleState getActivityState() {
        return IM.activityState();
    }
}
