package com.pushwoosh.exception;

/** Pushwoosh stand-in (stubs/): a failed call. */
public class PushwooshException extends Exception {
    public PushwooshException(String message) {
        super(message);
    }
}
