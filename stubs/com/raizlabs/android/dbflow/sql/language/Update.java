package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

/** DBFlow replacement (stubs/): "UPDATE table"; {@link #set} gives the new values. */
public class Update<T> implements QueryBuilder.SqlPart, com.raizlabs.android.dbflow.sql.Query {
    private final Class<T> table;

    public Update(Class<T> table) {
        this.table = table;
    }

    public Class<T> getTable() {
        return table;
    }

    public Set<T> set(SQLOperator... conditions) {
        return new Set<>(this).conditions(conditions);
    }

    @Override
    public void appendTo(QueryBuilder<?> builder) {
        // Always writes plain "UPDATE table"; DBFlow's Update can also write an "OR ..." conflict
        // clause here, which this stub never does.
        builder.append("UPDATE ").append(FlowManager.getTableName(table));
    }

    @Override
    public String getQuery() {
        return new QueryBuilder<>(this).getQuery();
    }
}
