/*
 * Builds one bulk transaction: each factory fixes which ModelAdapter call runs, the Builder
 * gathers models, and execute() passes list, adapter and wrapper to that call. The transaction
 * keeps the builder's own list, so models added after build() are still processed.
 */
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** DBFlow replacement (stubs/): saves, inserts or updates a list of models in one go. */
public class FastStoreModelTransaction<T> implements ITransaction {

    interface ProcessModelList<T> {
        void processModel(List<T> models, ModelAdapter<T> adapter, DatabaseWrapper wrapper);
    }

    private final List<T> models;
    private final ModelAdapter<T> adapter;
    private final ProcessModelList<T> processModelList;

    FastStoreModelTransaction(Builder<T> builder) {
        models = builder.models;
        adapter = builder.adapter;
        processModelList = builder.processModelList;
    }

    public static <T> Builder<T> saveBuilder(ModelAdapter<T> adapter) {
        return new Builder<>(adapter, (models, modelAdapter, wrapper) -> modelAdapter.saveAll(models, wrapper));
    }

    public static <T> Builder<T> insertBuilder(ModelAdapter<T> adapter) {
        return new Builder<>(adapter, (models, modelAdapter, wrapper) -> modelAdapter.insertAll(models, wrapper));
    }

    public static <T> Builder<T> updateBuilder(ModelAdapter<T> adapter) {
        return new Builder<>(adapter, (models, modelAdapter, wrapper) -> modelAdapter.updateAll(models, wrapper));
    }

    public static <T> Builder<T> deleteBuilder(ModelAdapter<T> adapter) {
        return new Builder<>(adapter, (models, modelAdapter, wrapper) -> modelAdapter.deleteAll(models, wrapper));
    }

    @Override
    public void execute(DatabaseWrapper databaseWrapper) {
        if (models != null) {
            processModelList.processModel(models, adapter, databaseWrapper);
        }
    }

    /** Collects the models of a {@link FastStoreModelTransaction}. */
    public static final class Builder<T> {
        private final ModelAdapter<T> adapter;
        private final ProcessModelList<T> processModelList;
        private final List<T> models = new ArrayList<>();

        Builder(ModelAdapter<T> adapter, ProcessModelList<T> processModelList) {
            this.adapter = adapter;
            this.processModelList = processModelList;
        }

        public Builder<T> add(T model) {
            models.add(model);
            return this;
        }

        public Builder<T> addAll(Collection<? extends T> models) {
            if (models != null) {
                this.models.addAll(models);
            }
            return this;
        }

        public FastStoreModelTransaction<T> build() {
            return new FastStoreModelTransaction<>(this);
        }
    }
}
