/*
 * Maps a DBFlow query result row onto TextState: newInstance supplies an empty model and
 * loadFromCursor copies the row's "value" column into its text.
 */
package app.state;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * DBFlow adapter that maps query result rows onto TextState (the column "value").
 */
public final class TextState_QueryTable extends QueryModelAdapter<TextState> {

    public TextState_QueryTable(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final TextState newInstance() {
        return new TextState();
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, TextState model) {
        // A default is passed here, so the text gets that default instead of null when the column
        // holds no value; ShoppingListName's adapter uses the form without one.
        model.setText(cursor.getStringOrDefault("value", ""));
    }

    @Override
    public final Class<TextState> getModelClass() {
        return TextState.class;
    }
}
