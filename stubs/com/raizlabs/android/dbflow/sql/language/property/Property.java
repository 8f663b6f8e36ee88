package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.OrderBy;

import java.util.Collection;

/**
 * DBFlow replacement (stubs/): a column of a table; builds {@link Operator} conditions on it.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class Property<T> implements IProperty<Property<T>>, QueryBuilder.SqlPart {
    public static final Property<String> ALL_PROPERTY = new Property<>(null, NameAlias.rawBuilder("*").build());
    public static final Property<?> NULL = new Property<>(null, NameAlias.rawBuilder("NULL").build());

    final Class<?> table;
    protected NameAlias nameAlias;

    public Property(Class<?> table, NameAlias nameAlias) {
        this.table = table;
        this.nameAlias = nameAlias;
    }

    public Property(Class<?> table, String columnName) {
        this(table, columnName == null ? null : NameAlias.builder(columnName).build());
    }

    public Property(Class<?> table, String columnName, String aliasName) {
        this(table, NameAlias.builder(columnName).as(aliasName).build());
    }

    public static Property<String> allProperty(Class<?> table) {
        return new Property<String>(table, NameAlias.rawBuilder("*").build()).withTable();
    }

    @Override
    public Class<?> getTable() {
        return table;
    }

    @Override
    public NameAlias getNameAlias() {
        return nameAlias;
    }

    @Override
    public String getQuery() {
        return nameAlias.getQuery();
    }

    /** In a result list: "column AS alias". */
    @Override
    public void appendTo(QueryBuilder<?> builder) {
        builder.append(nameAlias.getFullQuery());
    }

    @Override
    public String getCursorKey() {
        return nameAlias.getNameAsKey();
    }

    public String getDefinition() {
        return nameAlias.getFullQuery();
    }

    @Override
    public String toString() {
        return nameAlias.toString();
    }

    protected Operator<T> getCondition() {
        return Operator.op(nameAlias);
    }

    @Override
    public Property<T> as(String aliasName) {
        return new Property<>(table, nameAlias.newBuilder().as(aliasName).build());
    }

    @Override
    public Property<T> withTable() {
        String tableName = table == null ? null : QueryBuilder.stripQuotes(FlowManager.getTableName(table));
        return withTable(tableName == null ? null : NameAlias.of(tableName));
    }

    @Override
    public Property<T> withTable(NameAlias tableNameAlias) {
        String tableName = tableNameAlias == null ? null : tableNameAlias.getNameAsKey();
        return new Property<>(table, nameAlias.newBuilder().withTable(tableName).build());
    }

    @Override
    public Property<T> distinct() {
        return new Property<>(table, NameAlias.rawBuilder("DISTINCT " + nameAlias.getQuery()).build());
    }

    @Override
    public OrderBy asc() {
        return OrderBy.fromProperty(this).ascending();
    }

    @Override
    public OrderBy desc() {
        return OrderBy.fromProperty(this).descending();
    }

    public Operator<T> is(T value) {
        return getCondition().is(value);
    }

    public Operator<T> eq(T value) {
        return getCondition().eq(value);
    }

    public Operator<T> isNot(T value) {
        return getCondition().isNot(value);
    }

    public Operator<T> notEq(T value) {
        return getCondition().notEq(value);
    }

    public Operator<T> greaterThan(T value) {
        return getCondition().greaterThan(value);
    }

    public Operator<T> greaterThanOrEq(T value) {
        return getCondition().greaterThanOrEq(value);
    }

    public Operator<T> lessThan(T value) {
        return getCondition().lessThan(value);
    }

    public Operator<T> lessThanOrEq(T value) {
        return getCondition().lessThanOrEq(value);
    }

    public Operator<T> like(String value) {
        return getCondition().like(value);
    }

    public Operator<T> notLike(String value) {
        return getCondition().notLike(value);
    }

    public Operator<T> glob(String value) {
        return getCondition().glob(value);
    }

    public Operator<T> between(T value) {
        return getCondition().between(value);
    }

    public Operator<T> in(T first, T... rest) {
        return getCondition().in(first, rest);
    }

    public Operator<T> in(Collection<T> values) {
        return getCondition().in(values);
    }

    public Operator<T> notIn(T first, T... rest) {
        return getCondition().notIn(first, rest);
    }

    public Operator<T> notIn(Collection<T> values) {
        return getCondition().notIn(values);
    }

    public Operator<T> isNull() {
        return getCondition().isNull();
    }

    public Operator<T> isNotNull() {
        return getCondition().isNotNull();
    }

    /** Conditions against another column. */
    public Operator eq(IProperty property) {
        return Operator.op(nameAlias).withOperation("=", property);
    }

    public Operator is(IProperty property) {
        return eq(property);
    }

    public Operator notEq(IProperty property) {
        return Operator.op(nameAlias).withOperation("!=", property);
    }

    public Operator isNot(IProperty property) {
        return notEq(property);
    }

    public Operator greaterThan(IProperty property) {
        return Operator.op(nameAlias).withOperation(">", property);
    }

    public Operator greaterThanOrEq(IProperty property) {
        return Operator.op(nameAlias).withOperation(">=", property);
    }

    public Operator lessThan(IProperty property) {
        return Operator.op(nameAlias).withOperation("<", property);
    }

    public Operator lessThanOrEq(IProperty property) {
        return Operator.op(nameAlias).withOperation("<=", property);
    }
}
