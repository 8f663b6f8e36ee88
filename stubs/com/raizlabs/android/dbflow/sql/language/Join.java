package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/** DBFlow replacement (stubs/): one JOIN of a {@link From}, closed by on(...) or using(...). */
public class Join<J, T> implements QueryBuilder.SqlPart {

    /** The kinds of join SQLite knows. */
    public enum JoinType {
        LEFT_OUTER("LEFT OUTER"), INNER("INNER"), CROSS("CROSS"), NATURAL("NATURAL");

        final String sql;

        JoinType(String sql) {
            this.sql = sql;
        }
    }

    private final From<T> from;
    private final Class<J> table;
    private final JoinType type;
    private String alias;
    private OperatorGroup onGroup;
    private IProperty[] using;

    Join(From<T> from, Class<J> table, JoinType type) {
        this.from = from;
        this.table = table;
        this.type = type;
    }

    public Class<J> getTable() {
        return table;
    }

    public Join<J, T> as(String alias) {
        this.alias = alias;
        return this;
    }

    public From<T> on(SQLOperator... conditions) {
        onGroup = OperatorGroup.nonGroupingClause(conditions);
        return from;
    }

    public From<T> using(IProperty... columns) {
        using = columns;
        return from;
    }

    public From<T> end() {
        return from;
    }

    @Override
    public void appendTo(QueryBuilder<?> builder) {
        builder.append(" ").append(type.sql).append(" JOIN ").append(FlowManager.getTableName(table));
        if (alias != null) {
            builder.append(" AS ").appendQuotedIfNeeded(alias);
        }
        // This stub still writes ON or USING for a NATURAL join when one was given, while DBFlow's
        // Join leaves both out for NATURAL.
        if (onGroup != null) {
            builder.append(" ON ").append(onGroup);
        } else if (using != null) {
            builder.append(" USING (");
            for (int i = 0; i < using.length; i++) {
                builder.append(i > 0 ? "," : "").append(using[i].getNameAlias().getName());
            }
            builder.append(")");
        }
    }
}
