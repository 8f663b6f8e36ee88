package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.OrderBy;

/** DBFlow replacement (stubs/): a column usable in a query. */
public interface IProperty<P extends IProperty> extends Query {
    P as(String aliasName);

    P withTable();

    P withTable(NameAlias tableNameAlias);

    P distinct();

    NameAlias getNameAlias();

    String getCursorKey();

    Class<?> getTable();

    OrderBy asc();

    OrderBy desc();
}
