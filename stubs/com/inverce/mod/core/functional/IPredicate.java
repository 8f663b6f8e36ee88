package com.inverce.mod.core.functional;

/** inverce core replacement (stubs/): tests a value. */
public interface IPredicate<T> {
    boolean test(T value);
}
