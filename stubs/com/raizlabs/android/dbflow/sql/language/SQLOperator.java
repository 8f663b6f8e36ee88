package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

/** DBFlow replacement (stubs/): a condition that writes itself into a query. */
public interface SQLOperator extends Query, QueryBuilder.SqlPart {
    void appendConditionToQuery(QueryBuilder<?> queryBuilder);

    @Override
    default void appendTo(QueryBuilder<?> builder) {
        appendConditionToQuery(builder);
    }

    @Override
    default String getQuery() {
        QueryBuilder<?> builder = new QueryBuilder<>();
        appendConditionToQuery(builder);
        return builder.getQuery();
    }
}
