package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.InstanceAdapter;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.ModelViewAdapter;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;
import com.raizlabs.android.dbflow.structure.RetrievalAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * DBFlow replacement (stubs/): the entry point. init() keeps the app context and loads the
 * database holders: those named in the {@link FlowConfig} and the generated
 * com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder when the app has one; without any
 * registered database one default database holds every table.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class FlowManager {
    private static final String GENERATED_HOLDER = "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";

    private static FlowConfig config;
    private static DatabaseHolder holder;
    private static final List<DatabaseDefinition> databases = new ArrayList<>();

    private FlowManager() {
    }

    public static void init(Context context) {
        init(new FlowConfig.Builder(context).build());
    }

    public static synchronized void init(FlowConfig flowConfig) {
        for (DatabaseDefinition each : databases) {
            each.close();
        }
        databases.clear();
        config = flowConfig;
        holder = new DatabaseHolder();
        List<Class<? extends DatabaseHolder>> holders = new ArrayList<>(flowConfig.databaseHolders());
        try {
            holders.add(0, (Class<? extends DatabaseHolder>) Class.forName(GENERATED_HOLDER));
        } catch (ClassNotFoundException e) {
            // no generated holder: adapters are found by name
        }
        for (Class<? extends DatabaseHolder> holderClass : holders) {
            try {
                DatabaseHolder loaded = holderClass.getDeclaredConstructor().newInstance();
                holder.typeConverters.putAll(loaded.typeConverters);
                holder.databaseDefinitionMap.putAll(loaded.databaseDefinitionMap);
                for (DatabaseDefinition each : loaded.databaseDefinitionMap.values()) {
                    if (!databases.contains(each)) {
                        databases.add(each);
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot load database holder " + holderClass.getName(), e);
            }
        }
    }

    public static Context getContext() {
        if (config == null) {
            throw new IllegalStateException("FlowManager.init() was not called");
        }
        return config.getContext();
    }

    public static FlowConfig getConfig() {
        return config;
    }

    public static synchronized DatabaseHolder getDatabaseHolder() {
        if (holder == null) {
            holder = new DatabaseHolder();
        }
        return holder;
    }

    private static synchronized DatabaseDefinition defaultDatabase() {
        if (databases.isEmpty()) {
            databases.add(new DatabaseDefinition());
        }
        return databases.get(0);
    }

    /** The database declared by the given class; the app's only database otherwise. */
    public static synchronized DatabaseDefinition getDatabase(Class<?> databaseClass) {
        for (DatabaseDefinition each : databases) {
            if (each.getAssociatedDatabaseClassFile() == databaseClass) {
                return each;
            }
        }
        // An unmatched class gives the default database in this stub, where DBFlow throws
        // InvalidDBConfiguration.
        return defaultDatabase();
    }

    public static synchronized DatabaseDefinition getDatabase(String databaseName) {
        for (DatabaseDefinition each : databases) {
            if (each.getDatabaseName().equals(databaseName)) {
                return each;
            }
        }
        // An unmatched name gives the default database in this stub, where DBFlow throws
        // InvalidDBConfiguration.
        return defaultDatabase();
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition definition = getDatabaseHolder().getDatabaseForTable(table);
        // A table with no registered database falls back to the default database here; DBFlow
        // throws InvalidDBConfiguration for an unregistered table.
        return definition != null ? definition : defaultDatabase();
    }

    public static DatabaseWrapper getWritableDatabase(Class<?> databaseClass) {
        return getDatabase(databaseClass).getWritableDatabase();
    }

    public static DatabaseWrapper getWritableDatabaseForTable(Class<?> table) {
        return getDatabaseForTable(table).getWritableDatabase();
    }

    public static <T> RetrievalAdapter<T> getRetrievalAdapter(Class<T> modelClass) {
        RetrievalAdapter<T> adapter = getDatabaseForTable(modelClass).getRetrievalAdapter(modelClass);
        if (adapter == null) {
            // DBFlow throws InvalidDBConfiguration for a class without an adapter; this stub
            // throws IllegalArgumentException, and only after also trying the name-based lookup.
            throw new IllegalArgumentException("No DBFlow adapter for " + modelClass);
        }
        return adapter;
    }

    public static <T> InstanceAdapter<T> getInstanceAdapter(Class<T> modelClass) {
        return (InstanceAdapter<T>) getRetrievalAdapter(modelClass);
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        return (ModelAdapter<T>) getRetrievalAdapter(modelClass);
    }

    public static <T> QueryModelAdapter<T> getQueryModelAdapter(Class<T> modelClass) {
        return (QueryModelAdapter<T>) getRetrievalAdapter(modelClass);
    }

    public static <T> ModelViewAdapter<T> getModelViewAdapter(Class<T> modelClass) {
        return (ModelViewAdapter<T>) getRetrievalAdapter(modelClass);
    }

    /** The quoted name of a model's table (or view). */
    public static String getTableName(Class<?> table) {
        RetrievalAdapter adapter = getRetrievalAdapter(table);
        if (adapter instanceof ModelViewAdapter) {
            return QueryBuilder.quoteIfNeeded(((ModelViewAdapter) adapter).getViewName());
        } else if (adapter instanceof ModelAdapter) {
            return ((ModelAdapter) adapter).getTableName();
        }
        throw new IllegalArgumentException(table + " has no table");
    }

    public static TypeConverter getTypeConverterForClass(Class<?> objectClass) {
        return getDatabaseHolder().getTypeConverterForClass(objectClass);
    }

    /** Deletes every database; the next access starts empty. */
    public static synchronized void reset() {
        for (DatabaseDefinition each : databases) {
            each.reset();
        }
    }

    /** Closes every database and forgets the configuration. */
    public static synchronized void destroy() {
        for (DatabaseDefinition each : databases) {
            each.close();
        }
        databases.clear();
        holder = null;
        config = null;
    }
}
