package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

/** DBFlow replacement (stubs/): the SET part of an UPDATE ("a=?,b=?"). */
public class Set<T> extends BaseModelQueriable<T> {
    private final Update<T> update;
    private final OperatorGroup operatorGroup = OperatorGroup.nonGroupingClause().setAllCommaSeparated(true);

    public Set(Update<T> update) {
        super(update.getTable());
        this.update = update;
    }

    public Set<T> conditions(SQLOperator... conditions) {
        operatorGroup.andAll(conditions);
        return this;
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(this, conditions);
    }

    @Override
    public void appendTo(QueryBuilder<?> builder) {
        builder.append(update).append(" SET ").append(operatorGroup);
    }
}
