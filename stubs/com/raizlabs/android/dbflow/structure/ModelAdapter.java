package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Collection;

/**
 * DBFlow replacement (stubs/): the table adapter a model's "_Table" class extends. It binds the
 * model to the table's INSERT/UPDATE/DELETE statements and saves through its {@link ModelSaver}.
 */
public abstract class ModelAdapter<T> extends InstanceAdapter<T> {
    private ModelSaver<T> modelSaver;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /** The quoted table name; by default the model's simple class name. */
    public String getTableName() {
        return "`" + getModelClass().getSimpleName() + "`";
    }

    /** "CREATE TABLE IF NOT EXISTS ..."; null for no table. */
    public String getCreationQuery() {
        return null;
    }

    public IProperty[] getAllColumnProperties() {
        return new IProperty[0];
    }

    public Property getProperty(String columnName) {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }

    /** The INSERT that leaves out an auto-increment key; by default the full one. */
    public String getInsertStatementQuery() {
        return getCompiledStatementQuery();
    }

    /** The INSERT of every column. */
    /** How an insert resolves a constraint conflict; the generated insert query already says it. */
    public com.raizlabs.android.dbflow.annotation.ConflictAction getInsertOnConflictAction() {
        return com.raizlabs.android.dbflow.annotation.ConflictAction.ABORT;
    }

    /** How an update resolves a constraint conflict; the generated update query already says it. */
    public com.raizlabs.android.dbflow.annotation.ConflictAction getUpdateOnConflictAction() {
        return com.raizlabs.android.dbflow.annotation.ConflictAction.ABORT;
    }

    public abstract String getCompiledStatementQuery();

    public abstract String getUpdateStatementQuery();

    public abstract String getDeleteStatementQuery();

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public void bindToInsertStatement(DatabaseStatement statement, T model) {
        bindToInsertStatement(statement, model, 0);
    }

    /** Binds every column of getCompiledStatementQuery. */
    public void bindToStatement(DatabaseStatement statement, T model) {
        bindToInsertStatement(statement, model, 0);
    }

    public abstract void bindToUpdateStatement(DatabaseStatement statement, T model);

    public abstract void bindToDeleteStatement(DatabaseStatement statement, T model);

    public void bindToInsertValues(ContentValues values, T model) {
    }

    public void bindToContentValues(ContentValues values, T model) {
        bindToInsertValues(values, model);
    }

    public Number getAutoIncrementingId(T model) {
        return null;
    }

    public void updateAutoIncrement(T model, Number id) {
    }

    public String getAutoIncrementingColumnName() {
        return null;
    }

    public boolean hasAutoIncrement(T model) {
        Number id = getAutoIncrementingId(model);
        return id != null && id.longValue() > 0;
    }

    public DatabaseStatement getInsertStatement() {
        return getInsertStatement(writableDatabase());
    }

    public DatabaseStatement getInsertStatement(DatabaseWrapper databaseWrapper) {
        return databaseWrapper.compileStatement(getInsertStatementQuery());
    }

    public DatabaseStatement getCompiledStatement(DatabaseWrapper databaseWrapper) {
        return databaseWrapper.compileStatement(getCompiledStatementQuery());
    }

    public DatabaseStatement getUpdateStatement(DatabaseWrapper databaseWrapper) {
        return databaseWrapper.compileStatement(getUpdateStatementQuery());
    }

    public DatabaseStatement getDeleteStatement(DatabaseWrapper databaseWrapper) {
        return databaseWrapper.compileStatement(getDeleteStatementQuery());
    }

    protected ModelSaver<T> createSingleModelSaver() {
        return new ModelSaver<>();
    }

    public ModelSaver<T> getModelSaver() {
        if (modelSaver == null) {
            modelSaver = createSingleModelSaver();
            modelSaver.setModelAdapter(this);
        }
        return modelSaver;
    }

    public void setModelSaver(ModelSaver<T> modelSaver) {
        this.modelSaver = modelSaver;
        modelSaver.setModelAdapter(this);
    }

    public boolean save(T model) {
        return getModelSaver().save(model);
    }

    public boolean save(T model, DatabaseWrapper databaseWrapper) {
        return getModelSaver().save(model, databaseWrapper);
    }

    public long insert(T model) {
        return getModelSaver().insert(model);
    }

    public long insert(T model, DatabaseWrapper databaseWrapper) {
        return getModelSaver().insert(model, databaseWrapper);
    }

    public boolean update(T model) {
        return getModelSaver().update(model);
    }

    public boolean update(T model, DatabaseWrapper databaseWrapper) {
        return getModelSaver().update(model, databaseWrapper);
    }

    public boolean delete(T model) {
        return getModelSaver().delete(model);
    }

    public boolean delete(T model, DatabaseWrapper databaseWrapper) {
        return getModelSaver().delete(model, databaseWrapper);
    }

    /**
     * The list calls write each model's own row through the model saver, as DBFlow's list saver
     * does: the child rows that a generated adapter writes in its single-model save, insert,
     * update and delete are left to the caller.
     */
    public void saveAll(Collection<T> models) {
        saveAll(models, writableDatabase());
    }

    public void saveAll(Collection<T> models, DatabaseWrapper databaseWrapper) {
        for (T model : models) {
            getModelSaver().save(model, databaseWrapper);
        }
    }

    public void insertAll(Collection<T> models) {
        insertAll(models, writableDatabase());
    }

    public void insertAll(Collection<T> models, DatabaseWrapper databaseWrapper) {
        for (T model : models) {
            getModelSaver().insert(model, databaseWrapper);
        }
    }

    public void updateAll(Collection<T> models) {
        updateAll(models, writableDatabase());
    }

    public void updateAll(Collection<T> models, DatabaseWrapper databaseWrapper) {
        for (T model : models) {
            getModelSaver().update(model, databaseWrapper);
        }
    }

    public void deleteAll(Collection<T> models) {
        deleteAll(models, writableDatabase());
    }

    public void deleteAll(Collection<T> models, DatabaseWrapper databaseWrapper) {
        for (T model : models) {
            getModelSaver().delete(model, databaseWrapper);
        }
    }
}
