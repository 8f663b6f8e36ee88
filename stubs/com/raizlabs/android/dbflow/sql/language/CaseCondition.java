package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/** DBFlow replacement (stubs/): the THEN part of one WHEN of a {@link Case}. */
public class CaseCondition<T> {
    private final Case<T> caze;

    CaseCondition(Case<T> caze) {
        this.caze = caze;
    }

    public Case<T> then(T value) {
        caze.then(value);
        return caze;
    }

    public Case<T> then(IProperty value) {
        caze.then(value);
        return caze;
    }
}
