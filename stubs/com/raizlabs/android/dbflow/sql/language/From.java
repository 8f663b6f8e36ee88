package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.ArrayList;
import java.util.List;

/** DBFlow replacement (stubs/): "SELECT ... FROM table [joins]" or "DELETE FROM table". */
public class From<T> extends BaseModelQueriable<T> {
    private final QueryBuilder.SqlPart queryBase;
    private final List<Join<?, T>> joins = new ArrayList<>();
    private String alias;

    public From(QueryBuilder.SqlPart queryBase, Class<T> table) {
        super(table);
        this.queryBase = queryBase;
    }

    public From<T> as(String alias) {
        this.alias = alias;
        return this;
    }

    public <J> Join<J, T> join(Class<J> table, Join.JoinType joinType) {
        Join<J, T> join = new Join<>(this, table, joinType);
        joins.add(join);
        return join;
    }

    public <J> Join<J, T> leftOuterJoin(Class<J> table) {
        return join(table, Join.JoinType.LEFT_OUTER);
    }

    public <J> Join<J, T> innerJoin(Class<J> table) {
        return join(table, Join.JoinType.INNER);
    }

    public <J> Join<J, T> crossJoin(Class<J> table) {
        return join(table, Join.JoinType.CROSS);
    }

    public <J> Join<J, T> naturalJoin(Class<J> table) {
        return join(table, Join.JoinType.NATURAL);
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(this, conditions);
    }

    public Where<T> where() {
        return new Where<>(this);
    }

    public Where<T> groupBy(IProperty... properties) {
        return where().groupBy(properties);
    }

    public Where<T> having(SQLOperator... conditions) {
        return where().having(conditions);
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        return where().orderBy(property, ascending);
    }

    public Where<T> orderBy(OrderBy orderBy) {
        return where().orderBy(orderBy);
    }

    public Where<T> limit(int count) {
        return where().limit(count);
    }

    public Where<T> offset(int offset) {
        return where().offset(offset);
    }

    @Override
    protected boolean isSelect() {
        return queryBase instanceof Select;
    }

    @Override
    protected boolean isCountQuery() {
        return queryBase instanceof Select && ((Select) queryBase).count;
    }

    @Override
    public void appendTo(QueryBuilder<?> builder) {
        builder.append(queryBase).append(" FROM ").append(FlowManager.getTableName(getTable()));
        if (alias != null) {
            builder.append(" AS ").appendQuotedIfNeeded(alias);
        }
        // This stub writes joins after any statement base, DELETE included, while DBFlow's From
        // appends them only when the base is a Select.
        for (Join<?, T> join : joins) {
            join.appendTo(builder);
        }
    }
}
