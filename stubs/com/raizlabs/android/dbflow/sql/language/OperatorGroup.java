package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** DBFlow replacement (stubs/): conditions joined by AND / OR, in parentheses when nested. */
public class OperatorGroup implements SQLOperator {
    private final List<SQLOperator> conditions = new ArrayList<>();
    private final List<String> separators = new ArrayList<>();
    private boolean useParenthesis = true;
    private boolean allCommaSeparated;

    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    public static OperatorGroup clause(SQLOperator... condition) {
        return new OperatorGroup().andAll(condition);
    }

    public static OperatorGroup nonGroupingClause() {
        return new OperatorGroup().setUseParenthesis(false);
    }

    public static OperatorGroup nonGroupingClause(SQLOperator... condition) {
        return nonGroupingClause().andAll(condition);
    }

    public OperatorGroup setUseParenthesis(boolean useParenthesis) {
        this.useParenthesis = useParenthesis;
        return this;
    }

    public OperatorGroup setAllCommaSeparated(boolean allCommaSeparated) {
        this.allCommaSeparated = allCommaSeparated;
        return this;
    }

    private OperatorGroup add(String separator, SQLOperator condition) {
        if (condition != null) {
            conditions.add(condition);
            separators.add(separator);
        }
        return this;
    }

    public OperatorGroup and(SQLOperator condition) {
        return add("AND", condition);
    }

    public OperatorGroup or(SQLOperator condition) {
        return add("OR", condition);
    }

    public OperatorGroup andAll(SQLOperator... conditions) {
        for (SQLOperator each : conditions) {
            and(each);
        }
        return this;
    }

    public OperatorGroup andAll(Collection<SQLOperator> conditions) {
        for (SQLOperator each : conditions) {
            and(each);
        }
        return this;
    }

    public OperatorGroup orAll(SQLOperator... conditions) {
        for (SQLOperator each : conditions) {
            or(each);
        }
        return this;
    }

    public OperatorGroup orAll(Collection<SQLOperator> conditions) {
        for (SQLOperator each : conditions) {
            or(each);
        }
        return this;
    }

    public int size() {
        return conditions.size();
    }

    public List<SQLOperator> getConditions() {
        return conditions;
    }

    @Override
    public void appendConditionToQuery(QueryBuilder<?> queryBuilder) {
        boolean parenthesis = useParenthesis && !conditions.isEmpty();
        if (parenthesis) {
            queryBuilder.append("(");
        }
        for (int i = 0; i < conditions.size(); i++) {
            if (i > 0) {
                queryBuilder.append(allCommaSeparated ? "," : " " + separators.get(i) + " ");
            }
            conditions.get(i).appendConditionToQuery(queryBuilder);
        }
        if (parenthesis) {
            queryBuilder.append(")");
        }
    }

    @Override
    public String toString() {
        return getQuery();
    }
}
