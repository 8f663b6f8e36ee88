package shoppinglist;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * DBFlow adapter that maps a shopping list row, joined with its product and the promo view, onto
 * ShoppingProduct. The list entry's own columns come first in the join; the promo view has a "name"
 * too (its promotion's), and Android's cursor finds a repeated name at its last column, so "id" and
 * "name" are read at their first column, the entry's.
 */
public final class ShoppingProduct_QueryTable extends QueryModelAdapter<ShoppingProduct> {

    public ShoppingProduct_QueryTable(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final ShoppingProduct newInstance() {
        return new ShoppingProduct();
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ShoppingProduct model) {
        java.util.List<String> columns = java.util.Arrays.asList(cursor.getColumnNames());
        model.setDbId(cursor.getIntOrDefault(columns.indexOf("id"), -1));
        model.setProductId(cursor.getLongOrDefault("product_productId", 0L));
        model.setFallbackName(cursor.getStringOrDefault(columns.indexOf("name")));
        model.setSku(cursor.getStringOrDefault("sapId"));
        model.setCategory(cursor.getStringOrDefault("imageUrl"));
        model.setQuantityUnit(cursor.getStringOrDefault("quantityUnit"));
        model.setSubtitle(cursor.getStringOrDefault("marketingSubname"));
        model.setOmnibusPriceValue((float) cursor.getDoubleOrDefault("omnibusPrice", 0d));
    }

    @Override
    public final Class<ShoppingProduct> getModelClass() {
        return ShoppingProduct.class;
    }
}
