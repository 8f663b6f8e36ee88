package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

/**
 * DBFlow replacement (stubs/): a transaction with success and error callbacks. execute() runs
 * it now on the calling thread (the app's callers already run it off the main thread where
 * needed); errors go to the error callback, or are thrown when there is none.
 */
public final class Transaction {

    /** Called after the transaction committed. */
    public interface Success {
        void onSuccess(Transaction transaction);
    }

    /** Called when the transaction failed and was rolled back. */
    public interface Error {
        void onError(Transaction transaction, Throwable error);
    }

    private final Builder builder;

    Transaction(Builder builder) {
        this.builder = builder;
    }

    public ITransaction transaction() {
        return builder.transaction;
    }

    public String name() {
        return builder.name;
    }

    public void execute() {
        executeSync();
    }

    public void executeSync() {
        try {
            builder.databaseDefinition.executeTransaction(builder.transaction);
        } catch (RuntimeException e) {
            if (builder.error == null) {
                throw e;
            }
            builder.error.onError(this, e);
            return;
        }
        if (builder.success != null) {
            builder.success.onSuccess(this);
        }
    }

    public void cancel() {
    }

    /** Builder of a {@link Transaction}. */
    public static final class Builder {
        final ITransaction transaction;
        final DatabaseDefinition databaseDefinition;
        Success success;
        Error error;
        String name;

        public Builder(ITransaction transaction, DatabaseDefinition databaseDefinition) {
            this.transaction = transaction;
            this.databaseDefinition = databaseDefinition;
        }

        public Builder success(Success success) {
            this.success = success;
            return this;
        }

        public Builder error(Error error) {
            this.error = error;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Transaction build() {
            return new Transaction(this);
        }

        public void execute() {
            build().execute();
        }
    }
}
