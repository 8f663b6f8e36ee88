package com.raizlabs.android.dbflow.sql;

import android.database.DatabaseUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * DBFlow replacement (stubs/): string builder for SQL. When it carries an argument list
 * (see {@link #withArgs()}), values are written as "?" and collected for binding; otherwise they
 * are written inline as escaped literals (needed for view definitions).
 */
@SuppressWarnings("unchecked")
public class QueryBuilder<QueryClass extends QueryBuilder> implements Query {
    private final StringBuilder query = new StringBuilder();
    private List<Object> args;

    public QueryBuilder() {
    }

    public QueryBuilder(Object object) {
        append(object);
    }

    /** A builder that collects bound values instead of writing them inline. */
    public static QueryBuilder<?> withArgs() {
        QueryBuilder<?> builder = new QueryBuilder<>();
        builder.args = new ArrayList<>();
        return builder;
    }

    public List<Object> getArgs() {
        return args;
    }

    public QueryClass append(Object object) {
        // A null object is skipped here, while DBFlow's QueryBuilder hands it to StringBuilder,
        // which writes "null".
        if (object instanceof SqlPart) {
            ((SqlPart) object).appendTo(this);
        } else if (object instanceof Query) {
            query.append(((Query) object).getQuery());
        } else if (object != null) {
            query.append(object);
        }
        return (QueryClass) this;
    }

    public QueryClass appendSpace() {
        query.append(' ');
        return (QueryClass) this;
    }

    public QueryClass appendSpaceSeparated(Object object) {
        return (QueryClass) appendSpace().append(object).appendSpace();
    }

    public QueryClass appendParenthesisEnclosed(Object string) {
        return (QueryClass) append("(").append(string).append(")");
    }

    public QueryClass appendQuoted(String string) {
        return append(quote(string));
    }

    public QueryClass appendQuotedIfNeeded(String string) {
        return append(quoteIfNeeded(string));
    }

    public QueryClass appendSQLiteType(SQLiteType type) {
        return append(type.name());
    }

    public QueryClass appendNotEmpty(Object object) {
        if (object != null && !object.toString().isEmpty()) {
            append(object);
        }
        return (QueryClass) this;
    }

    public QueryClass appendQualifier(String name, String value) {
        if (value != null && !value.isEmpty()) {
            if (name != null) {
                append(name);
            }
            appendSpaceSeparated(value);
        }
        return (QueryClass) this;
    }

    public QueryClass appendArray(Object... objects) {
        for (int i = 0; i < objects.length; i++) {
            if (i > 0) {
                append(",");
            }
            append(objects[i]);
        }
        return (QueryClass) this;
    }

    public QueryClass appendList(List<?> objects) {
        return appendArray(objects.toArray());
    }

    /** Writes a value: "?" plus a bound argument, or an inline literal. */
    public QueryClass appendValue(Object value) {
        Object dbValue = toDatabaseValue(value);
        if (dbValue instanceof Query) {
            append(dbValue);
        } else if (dbValue == null) {
            append("NULL");
        } else if (args != null) {
            args.add(dbValue);
            append("?");
        } else if (dbValue instanceof Number) {
            append(dbValue);
        } else {
            append(DatabaseUtils.sqlEscapeString(dbValue.toString()));
        }
        return (QueryClass) this;
    }

    public QueryClass appendValues(Collection<?> values) {
        int i = 0;
        for (Object value : values) {
            if (i++ > 0) {
                append(",");
            }
            appendValue(value);
        }
        return (QueryClass) this;
    }

    /** Maps a model value to what SQLite stores: booleans as 1/0, dates as millis, enums by name. */
    public static Object toDatabaseValue(Object value) {
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1 : 0;
        } else if (value instanceof Date) {
            return ((Date) value).getTime();
        } else if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        } else if (value instanceof Character) {
            return value.toString();
        }
        return value;
    }

    @Override
    public String getQuery() {
        return query.toString();
    }

    @Override
    public String toString() {
        return getQuery();
    }

    public static String quote(String columnName) {
        return "`" + columnName.replace(".", "`.`") + "`";
    }

    public static boolean isQuoted(String columnName) {
        return columnName != null && columnName.startsWith("`") && columnName.endsWith("`");
    }

    public static String quoteIfNeeded(String name) {
        if (name != null && !isQuoted(name)) {
            return quote(name);
        }
        return name;
    }

    public static String stripQuotes(String name) {
        String ret = name;
        if (ret != null && isQuoted(ret)) {
            ret = ret.substring(1, ret.length() - 1);
        }
        return ret;
    }

    /** A piece of a statement that writes itself (and its bound values) into a builder. */
    public interface SqlPart {
        void appendTo(QueryBuilder<?> builder);
    }
}
