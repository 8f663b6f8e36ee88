package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.NameAlias;

/**
 * DBFlow replacement (stubs/): properties that stand for a literal value instead of a column.
 */
public final class PropertyFactory {
    private PropertyFactory() {
    }

    /** A literal value as a property, e.g. {@code ''} or {@code 5}. */
    public static <T> Property<T> from(T value) {
        String literal = new QueryBuilder<>().appendValue(value).getQuery();
        return new Property<>(null, NameAlias.rawBuilder(literal).build());
    }
}
