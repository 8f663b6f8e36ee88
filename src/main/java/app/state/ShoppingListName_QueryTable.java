/*
 * Maps a DBFlow query result row onto ShoppingListName: newInstance supplies an empty model and
 * loadFromCursor copies the row's "value" column into it, so a query read through this adapter
 * must select the name under that alias.
 */
package app.state;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * DBFlow adapter that maps query result rows onto ShoppingListName.
 */
public final class ShoppingListName_QueryTable extends QueryModelAdapter<ShoppingListName> {

    public ShoppingListName_QueryTable(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final ShoppingListName newInstance() {
        return new ShoppingListName();
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ShoppingListName model) {
        // Called without a default, unlike the TextState adapter, which supplies one.
        model.setValue(cursor.getStringOrDefault("value"));
    }

    @Override
    public final Class<ShoppingListName> getModelClass() {
        return ShoppingListName.class;
    }
}
