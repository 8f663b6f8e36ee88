package migration;

import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

/**
 * A migration that adds to its table the columns that declareColumns() names.
 */
public abstract class ColumnMigration extends AlterTableMigration {

    public ColumnMigration(Class table) {
        super(table);
    }

    /** Names the columns to add; the base adds none. */
    public void declareColumns() {
    }

    @Override
    public void onPreMigrate() {
        declareColumns();
    }
}
