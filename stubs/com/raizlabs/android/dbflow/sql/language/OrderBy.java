package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.annotation.Collate;
import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/** DBFlow replacement (stubs/): one ORDER BY term. */
public class OrderBy implements Query {
    private final NameAlias column;
    private Boolean isAscending;
    private Collate collation;
    private final String orderByString;

    OrderBy(NameAlias column, Boolean isAscending, String orderByString) {
        this.column = column;
        this.isAscending = isAscending;
        this.orderByString = orderByString;
    }

    public static OrderBy fromProperty(IProperty property) {
        return new OrderBy(property.getNameAlias(), null, null);
    }

    public static OrderBy fromNameAlias(NameAlias nameAlias) {
        return new OrderBy(nameAlias, null, null);
    }

    public static OrderBy fromString(String orderByString) {
        return new OrderBy(null, null, orderByString);
    }

    public OrderBy ascending() {
        isAscending = true;
        return this;
    }

    public OrderBy descending() {
        isAscending = false;
        return this;
    }

    public OrderBy collate(Collate collate) {
        collation = collate;
        return this;
    }

    @Override
    public String getQuery() {
        if (orderByString != null) {
            return orderByString;
        }
        StringBuilder query = new StringBuilder(column.getQuery());
        if (collation != null && collation != Collate.NONE) {
            query.append(" COLLATE ").append(collation.name());
        }
        // When neither ascending() nor descending() was called, this stub writes no ASC or DESC,
        // so SQLite sorts ascending; DBFlow's OrderBy keeps a plain boolean that starts false and
        // so writes DESC.
        if (isAscending != null) {
            query.append(isAscending ? " ASC" : " DESC");
        }
        return query.toString();
    }

    @Override
    public String toString() {
        return getQuery();
    }
}
