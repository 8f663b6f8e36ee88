package com.inverce.mod.core.functional;

/** inverce core replacement (stubs/): maps a value. */
public interface IFunction<T, R> {
    R apply(T value);
}
