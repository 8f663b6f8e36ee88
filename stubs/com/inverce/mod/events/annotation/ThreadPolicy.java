package com.inverce.mod.events.annotation;

/** inverce events replacement (stubs/): where a posted call is delivered. */
public enum ThreadPolicy {
    /** On the thread that posted it. */
    PostingThread,
    /** On the main thread. */
    UiThread,
    /** On a background thread. */
    BgThread
}
