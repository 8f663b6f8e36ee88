package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** DBFlow replacement (stubs/): WHERE, GROUP BY, HAVING, ORDER BY, LIMIT and OFFSET of a statement. */
public class Where<T> extends BaseModelQueriable<T> {
    private final BaseModelQueriable<T> whereBase;
    private final OperatorGroup operatorGroup = OperatorGroup.nonGroupingClause();
    private final List<IProperty> groupByList = new ArrayList<>();
    private final OperatorGroup havingGroup = OperatorGroup.nonGroupingClause();
    private final List<OrderBy> orderByList = new ArrayList<>();
    private int limit = -1;
    private int offset = -1;

    public Where(BaseModelQueriable<T> whereBase, SQLOperator... conditions) {
        super(whereBase.getTable());
        this.whereBase = whereBase;
        operatorGroup.andAll(conditions);
    }

    public Where<T> and(SQLOperator condition) {
        operatorGroup.and(condition);
        return this;
    }

    public Where<T> or(SQLOperator condition) {
        operatorGroup.or(condition);
        return this;
    }

    public Where<T> andAll(SQLOperator... conditions) {
        operatorGroup.andAll(conditions);
        return this;
    }

    public Where<T> andAll(List<SQLOperator> conditions) {
        operatorGroup.andAll(conditions);
        return this;
    }

    public Where<T> groupBy(IProperty... properties) {
        groupByList.addAll(Arrays.asList(properties));
        return this;
    }

    public Where<T> having(SQLOperator... conditions) {
        havingGroup.andAll(conditions);
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        OrderBy orderBy = OrderBy.fromProperty(property);
        orderByList.add(ascending ? orderBy.ascending() : orderBy.descending());
        return this;
    }

    public Where<T> orderBy(OrderBy orderBy) {
        orderByList.add(orderBy);
        return this;
    }

    public Where<T> orderByAll(List<OrderBy> orderBies) {
        orderByList.addAll(orderBies);
        return this;
    }

    public Where<T> limit(int count) {
        limit = count;
        return this;
    }

    public Where<T> offset(int offset) {
        this.offset = offset;
        return this;
    }

    @Override
    protected boolean isSelect() {
        return whereBase.isSelect();
    }

    @Override
    protected boolean isCountQuery() {
        return whereBase.isCountQuery();
    }

    @Override
    public void appendTo(QueryBuilder<?> builder) {
        builder.append(whereBase);
        if (operatorGroup.size() > 0) {
            builder.append(" WHERE ").append(operatorGroup);
        }
        if (!groupByList.isEmpty()) {
            builder.append(" GROUP BY ");
            for (int i = 0; i < groupByList.size(); i++) {
                builder.append(i > 0 ? "," : "").append(groupByList.get(i).getNameAlias().getQuery());
            }
        }
        if (havingGroup.size() > 0) {
            builder.append(" HAVING ").append(havingGroup);
        }
        if (!orderByList.isEmpty()) {
            builder.append(" ORDER BY ").appendArray(orderByList.toArray());
        }
        // With only an offset set, this stub still writes " LIMIT -1" ahead of OFFSET, unlike
        // DBFlow's Where, which writes LIMIT only when a limit was set and OFFSET only when an
        // offset was set.
        if (limit > -1 || offset > -1) {
            builder.append(" LIMIT ").append(limit);
        }
        if (offset > -1) {
            builder.append(" OFFSET ").append(offset);
        }
    }
}
