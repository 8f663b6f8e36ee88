package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.ModelViewAdapter;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;
import com.raizlabs.android.dbflow.structure.RetrievalAdapter;
import com.raizlabs.android.dbflow.structure.database.AndroidDatabase;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * DBFlow replacement (stubs/): one SQLite database and the adapters of its tables, views and
 * query models. Adapters are registered by a {@link DatabaseHolder} (addModelAdapter...) or, for
 * a model class without one, found by the generated-name convention (Model_Table,
 * Model_QueryTable, Model_ViewTable). Each table and view is created from its adapter's
 * creation query when the database opens or when the adapter is first registered.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class DatabaseDefinition {
    private static final String[] ADAPTER_SUFFIXES = {"_Table", "_QueryTable", "_ViewTable"};

    private final Map<Class<?>, RetrievalAdapter> adapters = new LinkedHashMap<>();
    private final Map<Integer, List<Migration>> migrations = new TreeMap<>();
    private final Set<Class<?>> created = ConcurrentHashMap.newKeySet();
    private SQLiteOpenHelper helper;
    private volatile AndroidDatabase database;

    // Always null in this stub; DBFlow's generated database classes return the class that declares
    // the database.
    public Class<?> getAssociatedDatabaseClassFile() {
        return null;
    }

    // Fixed name in this stub, so every instance that does not override it opens the same
    // AppDatabase.db file; in DBFlow the name comes from the database's configuration or declaring
    // class.
    public String getDatabaseName() {
        return "AppDatabase";
    }

    // Fixed at 1 here, so onUpgrade and the registered migrations run only for a subclass that
    // overrides it; DBFlow takes the version from the database's @Database annotation.
    public int getDatabaseVersion() {
        return 1;
    }

    public String getDatabaseFileName() {
        return getDatabaseName() + ".db";
    }

    protected <T> void addModelAdapter(ModelAdapter<T> adapter, DatabaseHolder holder) {
        register(adapter, holder);
    }

    protected <T> void addModelViewAdapter(ModelViewAdapter<T> adapter, DatabaseHolder holder) {
        register(adapter, holder);
    }

    protected <T> void addQueryModelAdapter(QueryModelAdapter<T> adapter, DatabaseHolder holder) {
        register(adapter, holder);
    }

    protected void addMigration(int version, Migration migration) {
        migrations.computeIfAbsent(version, v -> new ArrayList<>()).add(migration);
    }

    /**
     * The table is created outside this object's lock: creating waits for the database, which another
     * thread's transaction may hold while it asks for an adapter.
     */
    private void register(RetrievalAdapter adapter, DatabaseHolder holder) {
        synchronized (this) {
            adapters.put(adapter.getModelClass(), adapter);
            if (holder != null) {
                holder.putDatabaseForTable(adapter.getModelClass(), this);
            }
        }
        ensureCreated(adapter);
    }

    public List<ModelAdapter> getModelAdapters() {
        List<ModelAdapter> list = new ArrayList<>();
        for (RetrievalAdapter adapter : adapters.values()) {
            if (adapter instanceof ModelAdapter) {
                list.add((ModelAdapter) adapter);
            }
        }
        return list;
    }

    /** The adapter of a model class of any kind, found by name when none was registered. */
    public <T> RetrievalAdapter<T> getRetrievalAdapter(Class<T> modelClass) {
        RetrievalAdapter adapter;
        synchronized (this) {
            adapter = adapters.get(modelClass);
        }
        if (adapter == null && modelClass != null) {
            adapter = discover(modelClass);
            if (adapter != null) {
                register(adapter, FlowManager.getDatabaseHolder());
            }
        }
        return adapter;
    }

    // DBFlow looks adapters up only in its generated holders; this stub also builds one by
    // reflection from the Model_Table, Model_QueryTable or Model_ViewTable class name.
    private RetrievalAdapter discover(Class<?> modelClass) {
        for (String suffix : ADAPTER_SUFFIXES) {
            Class<?> adapterClass;
            try {
                adapterClass = Class.forName(modelClass.getName() + suffix, true, modelClass.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                for (Constructor<?> constructor : adapterClass.getConstructors()) {
                    Class<?>[] types = constructor.getParameterTypes();
                    if (types.length == 1 && types[0] == DatabaseDefinition.class) {
                        return (RetrievalAdapter) constructor.newInstance(this);
                    } else if (types.length == 2 && types[0] == DatabaseHolder.class) {
                        return (RetrievalAdapter) constructor.newInstance(FlowManager.getDatabaseHolder(), this);
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + adapterClass.getName(), e);
            }
        }
        return null;
    }

    public <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        RetrievalAdapter<T> adapter = getRetrievalAdapter(table);
        return adapter instanceof ModelAdapter ? (ModelAdapter<T>) adapter : null;
    }

    private void ensureCreated(RetrievalAdapter adapter) {
        if (database == null || created.contains(adapter.getModelClass())) {
            return;
        }
        String creationQuery = adapter instanceof ModelAdapter ? ((ModelAdapter) adapter).getCreationQuery()
                : adapter instanceof ModelViewAdapter ? ((ModelViewAdapter) adapter).getCreationQuery() : null;
        try {
            if (creationQuery != null) {
                database.execSQL(creationQuery);
            }
            created.add(adapter.getModelClass());
        } catch (SQLiteException e) {
            // a view over tables not created yet: tried again once more adapters are known
            FlowLog.log(FlowLog.Level.W, "Could not create " + adapter.getModelClass().getSimpleName(), e);
        }
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (database == null) {
            if (helper == null) {
                helper = new OpenHelper();
            }
            database = AndroidDatabase.from(helper.getWritableDatabase());
            for (RetrievalAdapter adapter : new ArrayList<>(adapters.values())) {
                ensureCreated(adapter);
            }
        }
        return database;
    }

    public void executeTransaction(ITransaction transaction) {
        DatabaseWrapper wrapper = getWritableDatabase();
        wrapper.beginTransaction();
        try {
            transaction.execute(wrapper);
            wrapper.setTransactionSuccessful();
        } finally {
            wrapper.endTransaction();
        }
    }

    public Transaction.Builder beginTransactionAsync(ITransaction transaction) {
        return new Transaction.Builder(transaction, this);
    }

    public synchronized void close() {
        if (helper != null) {
            helper.close();
        }
        helper = null;
        database = null;
        created.clear();
    }

    /** Closes and deletes the database file; the next access starts an empty database. */
    public synchronized void reset() {
        close();
        FlowManager.getContext().deleteDatabase(getDatabaseFileName());
    }

    public void destroy() {
        reset();
    }

    private final class OpenHelper extends SQLiteOpenHelper {
        OpenHelper() {
            super(FlowManager.getContext(), getDatabaseFileName(), null, getDatabaseVersion());
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            database = AndroidDatabase.from(db);
            for (RetrievalAdapter adapter : new ArrayList<>(adapters.values())) {
                ensureCreated(adapter);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            database = AndroidDatabase.from(db);
            for (Map.Entry<Integer, List<Migration>> entry : migrations.entrySet()) {
                if (entry.getKey() > oldVersion && entry.getKey() <= newVersion) {
                    for (Migration migration : entry.getValue()) {
                        migration.onPreMigrate();
                        migration.migrate(database);
                        migration.onPostMigrate();
                    }
                }
            }
        }
    }
}
