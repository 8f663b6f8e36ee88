package com.raizlabs.android.dbflow.config;

import com.fendedex.delikatesycentrum.functional.database.views.PromoProductViewAdapter;
import com.fendedex.delikatesycentrum.functional.database.views.ViewPromoProducts2Adapter;
import com.fendedex.delikatesycentrum.models.database.products.Product_Table;
import com.fendedex.delikatesycentrum.models.database.promotions.PromotionProduct_Table;
import com.fendedex.delikatesycentrum.models.database.promotions.Promotion_Table;

import app.db.ModelSaver;

/**
 * The app's database holder, in the form DBFlow's annotation processor gives it: one database,
 * declared by {@link ModelSaver}. Tables are found by their Model_Table adapters; the adapters
 * whose names don't follow that pattern (the promo products view and its copy table) are
 * registered here, after the tables the view reads, so both exist when the app starts.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {

    public GeneratedDatabaseHolder() {
        new AppDatabaseDefinition(this);
    }

    private static final class AppDatabaseDefinition extends DatabaseDefinition {

        AppDatabaseDefinition(DatabaseHolder holder) {
            holder.putDatabaseForTable(ModelSaver.class, this);
            addModelAdapter(new Product_Table(this), holder);
            addModelAdapter(new Promotion_Table(this), holder);
            addModelAdapter(new PromotionProduct_Table(this), holder);
            addModelViewAdapter(new PromoProductViewAdapter(this), holder);
            addModelAdapter(new ViewPromoProducts2Adapter(this), holder);
        }

        @Override
        public Class<?> getAssociatedDatabaseClassFile() {
            return ModelSaver.class;
        }
    }
}
