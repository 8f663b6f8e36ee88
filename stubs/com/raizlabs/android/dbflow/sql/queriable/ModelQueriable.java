package com.raizlabs.android.dbflow.sql.queriable;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

/** DBFlow replacement (stubs/): a query whose rows load into models of its table. */
public interface ModelQueriable<T> extends Queriable {
    Class<T> getTable();

    List<T> queryList();

    List<T> queryList(DatabaseWrapper databaseWrapper);

    T querySingle();

    T querySingle(DatabaseWrapper databaseWrapper);

    <Q> List<Q> queryCustomList(Class<Q> queryModelClass);

    <Q> Q queryCustomSingle(Class<Q> queryModelClass);
}
