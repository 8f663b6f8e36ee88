package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

/** DBFlow replacement (stubs/): the DELETE part of a statement; {@link #from} names the table. */
public class Delete implements QueryBuilder.SqlPart, com.raizlabs.android.dbflow.sql.Query {

    public static <T> void table(Class<T> table, SQLOperator... conditions) {
        new Delete().from(table).where(conditions).executeUpdateDelete();
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(this, table);
    }

    @Override
    public void appendTo(QueryBuilder<?> builder) {
        builder.append("DELETE");
    }

    @Override
    public String getQuery() {
        return "DELETE";
    }
}
