package com.raizlabs.android.dbflow.sql.migration;

/** DBFlow replacement (stubs/): a {@link Migration} with empty pre/post steps. */
public abstract class BaseMigration implements Migration {

    @Override
    public void onPreMigrate() {
    }

    @Override
    public void onPostMigrate() {
    }
}
