package com.inverce.mod.core.verification;

import java.util.Collection;
import java.util.Map;

/** inverce core replacement (stubs/): null-or-empty checks. */
public final class Conditions {
    private Conditions() {
    }

    public static boolean nullOrEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean nullOrEmpty(Collection<?> value) {
        return value == null || value.isEmpty();
    }

    public static boolean nullOrEmpty(Map<?, ?> value) {
        return value == null || value.isEmpty();
    }

    public static boolean nullOrEmpty(Object[] value) {
        return value == null || value.length == 0;
    }

    public static boolean notNullOrEmpty(CharSequence value) {
        return !nullOrEmpty(value);
    }

    public static boolean notNullOrEmpty(Collection<?> value) {
        return !nullOrEmpty(value);
    }

    public static boolean notNullOrEmpty(Map<?, ?> value) {
        return !nullOrEmpty(value);
    }

    public static boolean notNullOrEmpty(Object[] value) {
        return !nullOrEmpty(value);
    }
}
