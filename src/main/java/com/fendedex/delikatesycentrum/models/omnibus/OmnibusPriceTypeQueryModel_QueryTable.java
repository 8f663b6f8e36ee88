/*
 * DBFlow adapter for OmnibusPriceTypeQueryModel, a query result with one integer column. It
 * creates empty model instances and fills each one from a cursor row by reading the
 * omnibusProductType column.
 */
package com.fendedex.delikatesycentrum.models.omnibus;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;

import com.raizlabs.android.dbflow.sql.language.property.Property;

import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class OmnibusPriceTypeQueryModel_QueryTable extends QueryModelAdapter<OmnibusPriceTypeQueryModel> {


    /**
     * Typed column reference for building queries; its name must match the column read in
     * loadFromCursor.
     */
    public static final Property omnibusProductType = new Property(OmnibusPriceTypeQueryModel.class,
            "omnibusProductType");

    public OmnibusPriceTypeQueryModel_QueryTable(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final OmnibusPriceTypeQueryModel newInstance() {
        return new OmnibusPriceTypeQueryModel();
    }

    /**
     * Loads a {@link DbCursor} row into a {@link OmnibusPriceTypeQueryModel}.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor,
            OmnibusPriceTypeQueryModel model) {

        // getIntOrDefault falls back to a default value when the column is absent or null instead
        // of throwing.
        model.setOmnibusProductType(cursor.getIntOrDefault("omnibusProductType"));
    }

    @Override
    public final Class<OmnibusPriceTypeQueryModel> getModelClass() {
        return OmnibusPriceTypeQueryModel.class;
    }
}
