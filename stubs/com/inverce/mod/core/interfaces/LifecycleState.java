package com.inverce.mod.core.interfaces;

/** inverce core replacement (stubs/): states of an activity. */
public enum LifecycleState {
    NotCreated, Created, Started, Resumed, Paused, Stopped, Destroyed
}
