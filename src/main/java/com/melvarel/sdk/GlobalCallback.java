package com.melvarel.sdk;

/**
 * Receives the result of a background step (a file read, a cache load, a filtered list).
 */
public interface GlobalCallback<T> {
    void onAfterProcess(T result);
}
