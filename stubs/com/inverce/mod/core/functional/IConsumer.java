package com.inverce.mod.core.functional;

/** inverce core replacement (stubs/): takes a value. */
public interface IConsumer<T> {
    void accept(T value);
}
