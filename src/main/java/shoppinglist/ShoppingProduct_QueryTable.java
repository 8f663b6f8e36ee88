package shoppinglist;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * DBFlow adapter that maps a shopping list row, joined with its product and the promo view, onto
 * ShoppingProduct. The list entry's own columns come first in the join, so "id" and "name" are
 * the entry's.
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
        model.setDbId(cursor.getIntOrDefault("id", -1));
        model.setProductId(cursor.getLongOrDefault("product_productId", 0L));
        model.setFallbackName(cursor.getStringOrDefault("name"));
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
