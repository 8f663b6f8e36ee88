package com.pushwoosh.function;

/** Pushwoosh stand-in (stubs/): receives the {@link Result} of a call. */
public interface Callback<T, E extends Exception> {
    void process(Result<T, E> result);
}
