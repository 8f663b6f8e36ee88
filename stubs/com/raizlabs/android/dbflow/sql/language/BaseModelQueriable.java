package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.queriable.ModelQueriable;
import com.raizlabs.android.dbflow.structure.RetrievalAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * DBFlow replacement (stubs/): runs a built statement (SELECT, DELETE or UPDATE) on the database
 * of its table, binding its values as parameters, and loads result rows through the retrieval
 * adapter of the model class.
 */
public abstract class BaseModelQueriable<T> implements ModelQueriable<T>, QueryBuilder.SqlPart {
    private final Class<T> table;

    protected BaseModelQueriable(Class<T> table) {
        this.table = table;
    }

    @Override
    public Class<T> getTable() {
        return table;
    }

    @Override
    public String getQuery() {
        QueryBuilder<?> builder = new QueryBuilder<>();
        appendTo(builder);
        return builder.getQuery();
    }

    @Override
    public String toString() {
        return getQuery();
    }

    /** True when the statement returns rows. */
    protected boolean isSelect() {
        return false;
    }

    /** True for SELECT COUNT(...) statements. */
    protected boolean isCountQuery() {
        return false;
    }

    protected DatabaseWrapper writableDatabase() {
        return FlowManager.getWritableDatabaseForTable(table);
    }

    /**
     * Values are bound as "?" parameters here, while DBFlow writes them into the SQL text as
     * literals; getQuery() still gives the inline form.
     */
    private QueryBuilder<?> compile() {
        QueryBuilder<?> builder = QueryBuilder.withArgs();
        appendTo(builder);
        return builder;
    }

    @Override
    public FlowCursor query() {
        return query(writableDatabase());
    }

    @Override
    public FlowCursor query(DatabaseWrapper databaseWrapper) {
        QueryBuilder<?> builder = compile();
        if (isSelect()) {
            return databaseWrapper.rawQuery(builder.getQuery(), builder.getArgs().toArray());
        }
        executeUpdateDelete(databaseWrapper);
        return null;
    }

    public DatabaseStatement compileStatement(DatabaseWrapper databaseWrapper) {
        QueryBuilder<?> builder = compile();
        DatabaseStatement statement = databaseWrapper.compileStatement(builder.getQuery());
        List<Object> args = builder.getArgs();
        for (int i = 0; i < args.size(); i++) {
            statement.bindValue(i + 1, args.get(i));
        }
        return statement;
    }

    public DatabaseStatement compileStatement() {
        return compileStatement(writableDatabase());
    }

    @Override
    public List<T> queryList() {
        return queryList(writableDatabase());
    }

    @Override
    public List<T> queryList(DatabaseWrapper databaseWrapper) {
        return load(table, databaseWrapper, false);
    }

    @Override
    public T querySingle() {
        return querySingle(writableDatabase());
    }

    @Override
    public T querySingle(DatabaseWrapper databaseWrapper) {
        List<T> list = load(table, databaseWrapper, true);
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public <Q> List<Q> queryCustomList(Class<Q> queryModelClass) {
        return load(queryModelClass, writableDatabase(), false);
    }

    @Override
    public <Q> Q queryCustomSingle(Class<Q> queryModelClass) {
        List<Q> list = load(queryModelClass, writableDatabase(), true);
        return list.isEmpty() ? null : list.get(0);
    }

    private <Q> List<Q> load(Class<Q> modelClass, DatabaseWrapper databaseWrapper, boolean single) {
        RetrievalAdapter<Q> adapter = FlowManager.getRetrievalAdapter(modelClass);
        List<Q> models = new ArrayList<>();
        try (FlowCursor cursor = query(databaseWrapper)) {
            while (cursor != null && cursor.moveToNext()) {
                Q model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
                if (single) {
                    break;
                }
            }
        }
        return models;
    }

    @Override
    public long count() {
        return count(writableDatabase());
    }

    @Override
    public long count(DatabaseWrapper databaseWrapper) {
        return longValue(databaseWrapper);
    }

    public long longValue() {
        return longValue(writableDatabase());
    }

    /** The first column of the first row as a number (0 when there is no row). */
    public long longValue(DatabaseWrapper databaseWrapper) {
        try (FlowCursor cursor = query(databaseWrapper)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    @Override
    public boolean hasData() {
        return hasData(writableDatabase());
    }

    @Override
    public boolean hasData(DatabaseWrapper databaseWrapper) {
        if (isCountQuery()) {
            return longValue(databaseWrapper) > 0;
        }
        try (FlowCursor cursor = query(databaseWrapper)) {
            return cursor != null && cursor.getCount() > 0;
        }
    }

    @Override
    public long executeUpdateDelete() {
        return executeUpdateDelete(writableDatabase());
    }

    @Override
    public long executeUpdateDelete(DatabaseWrapper databaseWrapper) {
        DatabaseStatement statement = compileStatement(databaseWrapper);
        try {
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    @Override
    public void execute() {
        execute(writableDatabase());
    }

    @Override
    public void execute(DatabaseWrapper databaseWrapper) {
        if (isSelect()) {
            query(databaseWrapper).close();
        } else {
            executeUpdateDelete(databaseWrapper);
        }
    }
}
