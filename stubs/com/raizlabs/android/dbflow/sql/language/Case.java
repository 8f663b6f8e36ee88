package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/** DBFlow replacement (stubs/): "CASE column WHEN v THEN r ... ELSE e END" as a result column. */
public class Case<T> {
    private final IProperty caseColumn;
    private final QueryBuilder<?> body = new QueryBuilder<>();
    private Object elseValue;
    private boolean elseSet;

    Case(IProperty caseColumn) {
        this.caseColumn = caseColumn;
    }

    /**
     * This stub writes the value after WHEN even when the case has no case column, which gives
     * "CASE WHEN value ..."; DBFlow instead throws an IllegalStateException for a value-only WHEN
     * on a case without a column.
     */
    public CaseCondition<T> when(T whenValue) {
        body.append(" WHEN ");
        appendOperand(whenValue);
        return new CaseCondition<>(this);
    }

    public CaseCondition<T> when(IProperty property) {
        body.append(" WHEN ").append(property.getQuery());
        return new CaseCondition<>(this);
    }

    void then(Object value) {
        body.append(" THEN ");
        appendOperand(value);
    }

    private void appendOperand(Object value) {
        if (value instanceof IProperty) {
            body.append(((IProperty) value).getQuery());
        } else {
            body.appendValue(value);
        }
    }

    public Case<T> _else(T elseValue) {
        this.elseValue = elseValue;
        elseSet = true;
        return this;
    }

    public Case<T> _else(IProperty elseProperty) {
        this.elseValue = elseProperty;
        elseSet = true;
        return this;
    }

    public Property<Case<T>> end() {
        return end(null);
    }

    public Property<Case<T>> end(String columnName) {
        if (elseSet) {
            body.append(" ELSE ");
            appendOperand(elseValue);
        }
        String sql = "CASE " + (caseColumn == null ? "" : caseColumn.getQuery()) + body.getQuery() + " END";
        NameAlias.Builder alias = NameAlias.rawBuilder(sql);
        if (columnName != null) {
            alias.as(columnName);
        }
        return new Property<>(null, alias.build());
    }
}
