package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/** DBFlow replacement (stubs/): entry points of the query language. */
public class SQLite {

    public static Select select(IProperty... properties) {
        return new Select(properties);
    }

    public static Select selectCountOf(IProperty... properties) {
        return new Select(true, properties);
    }

    public static <T> Update<T> update(Class<T> table) {
        return new Update<>(table);
    }

    public static Delete delete() {
        return new Delete();
    }

    public static <T> From<T> delete(Class<T> table) {
        return delete().from(table);
    }

    /**
     * Only the column form of CASE starts here; DBFlow also has _case(SQLOperator), which opens a
     * searched CASE with its first WHEN, and this stub lacks it.
     */
    public static <T> Case<T> _case(IProperty caseColumn) {
        return new Case<>(caseColumn);
    }
}
