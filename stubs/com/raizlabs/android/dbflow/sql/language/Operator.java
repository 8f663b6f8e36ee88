package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.annotation.Collate;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * DBFlow replacement (stubs/): one condition on a column: "column op value", "column IN (...)",
 * "column BETWEEN a AND b" or "column IS NULL". Values are bound as parameters when executed.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class Operator<T> implements SQLOperator {
    private final NameAlias nameAlias;
    private String operation = "";
    private Object value;
    private boolean valueSet;
    private List<Object> inValues;
    private Object secondValue;
    private boolean between;
    private TypeConverter typeConverter;
    private String postArgument;

    Operator(NameAlias nameAlias) {
        this.nameAlias = nameAlias;
    }

    Operator(NameAlias nameAlias, TypeConverter typeConverter) {
        this(nameAlias);
        this.typeConverter = typeConverter;
    }

    public static <T> Operator<T> op(NameAlias column) {
        return new Operator<>(column);
    }

    /** A condition whose values are converted to their column values first. */
    public static <T> Operator<T> op(NameAlias column, TypeConverter typeConverter) {
        return new Operator<>(column, typeConverter);
    }

    public NameAlias columnAlias() {
        return nameAlias;
    }

    public String operation() {
        return operation;
    }

    public Object value() {
        return value;
    }

    private Operator<T> assign(String operation, Object value) {
        this.operation = operation;
        this.value = convert(value);
        this.valueSet = true;
        return this;
    }

    private Object convert(Object value) {
        if (typeConverter != null && value != null && !(value instanceof com.raizlabs.android.dbflow.sql.Query)) {
            return typeConverter.getDBValue(value);
        }
        return value;
    }

    public Operator<T> is(T value) {
        return assign("=", value);
    }

    public Operator<T> eq(T value) {
        return assign("=", value);
    }

    public Operator<T> isNot(T value) {
        return assign("!=", value);
    }

    public Operator<T> notEq(T value) {
        return assign("!=", value);
    }

    public Operator<T> greaterThan(T value) {
        return assign(">", value);
    }

    public Operator<T> greaterThanOrEq(T value) {
        return assign(">=", value);
    }

    public Operator<T> lessThan(T value) {
        return assign("<", value);
    }

    public Operator<T> lessThanOrEq(T value) {
        return assign("<=", value);
    }

    public Operator<T> like(String value) {
        return assign(" LIKE ", value);
    }

    public Operator<T> notLike(String value) {
        return assign(" NOT LIKE ", value);
    }

    public Operator<T> glob(String value) {
        return assign(" GLOB ", value);
    }

    public Operator<T> isNull() {
        operation = " IS NULL";
        return this;
    }

    public Operator<T> isNotNull() {
        operation = " IS NOT NULL";
        return this;
    }

    /** "column op otherColumn" (operation is "=", "!=", "<"...). */
    public Operator<T> withOperation(String operation, Object value) {
        return assign(operation, value);
    }

    // Here between returns this same Operator, and calling and() on it sets the upper bound;
    // DBFlow's Operator.between instead returns a separate Between object, whose and() completes
    // the condition.
    public Operator<T> between(T first) {
        between = true;
        return assign(" BETWEEN ", first);
    }

    public Operator<T> and(T second) {
        secondValue = convert(second);
        return this;
    }

    // Both in forms return this Operator with all values collected in one call; in DBFlow they
    // return an Operator.In, on which and(value) can add further values.
    public Operator<T> in(Collection<T> values) {
        return collection(" IN ", values);
    }

    public Operator<T> in(T first, T... rest) {
        List<Object> all = new ArrayList<>();
        all.add(first);
        all.addAll(Arrays.asList(rest));
        return collection(" IN ", all);
    }

    public Operator<T> notIn(Collection<T> values) {
        return collection(" NOT IN ", values);
    }

    public Operator<T> notIn(T first, T... rest) {
        List<Object> all = new ArrayList<>();
        all.add(first);
        all.addAll(Arrays.asList(rest));
        return collection(" NOT IN ", all);
    }

    private Operator<T> collection(String operation, Collection<?> values) {
        this.operation = operation;
        this.inValues = new ArrayList<>();
        for (Object each : values) {
            inValues.add(convert(each));
        }
        return this;
    }

    public Operator<T> collate(Collate collation) {
        postArgument = collation == Collate.NONE ? null : "COLLATE " + collation.name();
        return this;
    }

    @Override
    public void appendConditionToQuery(QueryBuilder<?> queryBuilder) {
        queryBuilder.append(nameAlias.getQuery()).append(operation);
        if (inValues != null) {
            queryBuilder.append("(").appendValues(inValues).append(")");
        } else if (valueSet) {
            appendOperand(queryBuilder, value);
            if (between) {
                queryBuilder.append(" AND ");
                appendOperand(queryBuilder, secondValue);
            }
        }
        if (postArgument != null) {
            queryBuilder.appendSpace().append(postArgument);
        }
    }

    private static void appendOperand(QueryBuilder<?> queryBuilder, Object operand) {
        if (operand instanceof Property) {
            queryBuilder.append(((Property) operand).getNameAlias().getQuery());
        } else if (operand instanceof BaseModelQueriable) {
            queryBuilder.append("(").append(operand).append(")");
        } else {
            queryBuilder.appendValue(operand);
        }
    }

    @Override
    public String toString() {
        return getQuery();
    }
}
