package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/** DBFlow replacement (stubs/): the SELECT part of a query; {@link #from} names the table. */
public class Select implements QueryBuilder.SqlPart, com.raizlabs.android.dbflow.sql.Query {
    private final IProperty[] properties;
    private boolean distinct;
    final boolean count;

    public Select(IProperty... properties) {
        this(false, properties);
    }

    Select(boolean count, IProperty... properties) {
        this.count = count;
        this.properties = properties;
    }

    public Select distinct() {
        distinct = true;
        return this;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(this, table);
    }

    @Override
    public void appendTo(QueryBuilder<?> builder) {
        builder.append("SELECT ");
        if (distinct) {
            builder.append("DISTINCT ");
        }
        if (count) {
            builder.append("COUNT(");
        }
        if (properties.length == 0) {
            builder.append("*");
        } else {
            builder.appendArray((Object[]) properties);
        }
        if (count) {
            builder.append(")");
        }
    }

    @Override
    public String getQuery() {
        return new QueryBuilder<>(this).getQuery();
    }
}
