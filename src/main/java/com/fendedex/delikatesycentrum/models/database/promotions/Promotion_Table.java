/*
 * Maps the Promotion model to a nine-column SQLite table through DBFlow's ModelAdapter. It
 * supplies the CREATE, INSERT, UPDATE and DELETE SQL, binds model fields to statement placeholders
 * in column order, and fills a model back from a cursor. Each insert, update, save and delete
 * overload first runs the base operation on the promotion row. When getProducts() is non-null, it
 * then runs the same operation on that collection through the PromotionProduct adapter, and the
 * wrapper overloads hand both steps the caller's DatabaseWrapper. Column order must agree across
 * the creation query, the statement queries, ALL_COLUMN_PROPERTIES and the bind methods.
 */
package com.fendedex.delikatesycentrum.models.database.promotions;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import java.util.Collection;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

public final class Promotion_Table extends ModelAdapter<Promotion> {
    /**
     * Each Property names one column, and getProperty and ALL_COLUMN_PROPERTIES hand out these
     * same instances, so renaming one means changing that column name in every SQL string below
     * too.
     */
    public static final Property promoId = new Property(Promotion.class, "promoId");
    public static final Property name = new Property(Promotion.class, "name");
    public static final Property description = new Property(Promotion.class, "description");
    public static final Property fromDateMs = new Property(Promotion.class, "fromDateMs");
    public static final Property toDateMs = new Property(Promotion.class, "toDateMs");
    public static final Property type = new Property(Promotion.class, "type");
    public static final Property mutation = new Property(Promotion.class, "mutation");
    public static final Property promotionOrder = new Property(Promotion.class, "promotionOrder");
    public static final Property pointsCampaignWalletId = new Property(Promotion.class, "pointsCampaignWalletId");

    /**
     * Assigned in the static block further down, listing the nine columns in the same order as the
     * creation and insert queries.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES;

    public Promotion_Table(DatabaseDefinition database) {
        super(database);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    public final String getCreationQuery() {
        // promoId is the primary key; type is a TEXT column because the enum is stored by its
        // name(), and both date fields are INTEGER columns bound with bindLong.
        return "CREATE TABLE IF NOT EXISTS `Promotion`(`promoId` INTEGER, `name` TEXT, `description` TEXT, `fromDateMs` INTEGER, `toDateMs` INTEGER, `type` TEXT, `mutation` TEXT, `promotionOrder` INTEGER, `pointsCampaignWalletId` TEXT, PRIMARY KEY(`promoId`))";
    }

    public final Class<Promotion> getModelClass() {
        return Promotion.class;
    }

    /**
     * Builds the condition promoId = value, which exists uses to look up the row; delete and
     * update match on the same single key in their own SQL.
     */
    public final OperatorGroup getPrimaryConditionClause(Promotion promotion) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(promoId.eq(promotion.promoId));
        return clause;
    }

    /**
     * The promotion row is deleted before its products, and the returned flag reflects only that
     * first delete, not whether any product rows were removed.
     */
    public final boolean delete(Promotion promotion, DatabaseWrapper wrapper) {
        boolean result = super.delete(promotion, wrapper);
        if (promotion.getProducts() != null) {
            FlowManager.getModelAdapter(PromotionProduct.class).deleteAll((Collection)promotion.getProducts(), wrapper);
        }

        // Runs after both deletes whatever their result, so the model object no longer holds its
        // product list.
        promotion.products = null;
        return result;
    }

    public final long insert(Promotion promotion, DatabaseWrapper wrapper) {
        // The returned value comes from the base insert alone; the product inserts that follow do
        // not change it, and a null product list skips them.
        long result = super.insert(promotion, wrapper);
        if (promotion.getProducts() != null) {
            FlowManager.getModelAdapter(PromotionProduct.class).insertAll((Collection)promotion.getProducts(), wrapper);
        }

        return result;
    }

    public final boolean update(Promotion promotion, DatabaseWrapper wrapper) {
        boolean result = super.update(promotion, wrapper);
        if (promotion.getProducts() != null) {
            FlowManager.getModelAdapter(PromotionProduct.class).updateAll((Collection)promotion.getProducts(), wrapper);
        }

        return result;
    }

    /**
     * As with insert and update, the returned flag covers only the promotion row, and products are
     * saved only when getProducts() is non-null.
     */
    public final boolean save(Promotion promotion, DatabaseWrapper wrapper) {
        boolean result = super.save(promotion, wrapper);
        if (promotion.getProducts() != null) {
            FlowManager.getModelAdapter(PromotionProduct.class).saveAll((Collection)promotion.getProducts(), wrapper);
        }

        return result;
    }

    /**
     * Placeholder positions are offset by startIndex, so with startIndex 0 promoId goes to the
     * first ? and pointsCampaignWalletId to the ninth, matching the column list of
     * getCompiledStatementQuery.
     */
    public final void bindToInsertStatement(DatabaseStatement statement, Promotion promotion, int startIndex) {
        statement.bindLong(startIndex + 1, promotion.promoId);
        statement.bindStringOrNull(startIndex + 2, promotion.name);
        statement.bindStringOrNull(startIndex + 3, promotion.description);
        statement.bindLong(startIndex + 4, promotion.fromDateMs);
        statement.bindLong(startIndex + 5, promotion.toDateMs);
        PromotionType promotionType = promotion.type;
        // A null type binds as SQL NULL; otherwise the constant's name() is stored, and
        // loadFromCursor turns it back with valueOf, so renaming an enum constant makes existing
        // rows read back with a null type.
        statement.bindStringOrNull(startIndex + 6, promotionType != null ? promotionType.name() : null);
        statement.bindStringOrNull(startIndex + 7, promotion.mutation);
        statement.bindLong(startIndex + 8, promotion.promotionOrder);
        statement.bindStringOrNull(startIndex + 9, promotion.pointsCampaignWalletId);
    }

    public final boolean exists(Promotion promotion, DatabaseWrapper wrapper) {
        // Looks up a row with this promotion's promoId through the given wrapper, without loading
        // the row into a model.
        return SQLite.selectCountOf().from(Promotion.class).where(this.getPrimaryConditionClause(promotion)).hasData(wrapper);
    }

    /**
     * Unlike the insert binding, positions here are fixed: 1 to 9 follow the SET list of
     * getUpdateStatementQuery in the same column order.
     */
    public final void bindToUpdateStatement(DatabaseStatement statement, Promotion promotion) {
        statement.bindLong(1, promotion.promoId);
        statement.bindStringOrNull(2, promotion.name);
        statement.bindStringOrNull(3, promotion.description);
        statement.bindLong(4, promotion.fromDateMs);
        statement.bindLong(5, promotion.toDateMs);
        PromotionType promotionType = promotion.type;
        statement.bindStringOrNull(6, promotionType != null ? promotionType.name() : null);
        statement.bindStringOrNull(7, promotion.mutation);
        statement.bindLong(8, promotion.promotionOrder);
        statement.bindStringOrNull(9, promotion.pointsCampaignWalletId);
        // key for the WHERE clause
        statement.bindLong(10, promotion.promoId);
    }

    public final void bindToInsertValues(ContentValues values, Promotion promotion) {
        // The keys keep their backticks, the quoted form getProperty also matches, and the casts
        // box each primitive so the Long or Integer put overload is chosen.
        values.put("`promoId`", (Long)promotion.promoId);
        values.put("`name`", promotion.name);
        values.put("`description`", promotion.description);
        values.put("`fromDateMs`", (Long)promotion.fromDateMs);
        values.put("`toDateMs`", (Long)promotion.toDateMs);
        PromotionType promotionType = promotion.type;
        values.put("`type`", promotionType != null ? promotionType.name() : null);
        values.put("`mutation`", promotion.mutation);
        values.put("`promotionOrder`", (Integer)promotion.promotionOrder);
        values.put("`pointsCampaignWalletId`", promotion.pointsCampaignWalletId);
    }

    /**
     * Same cascade as the wrapper overload, but neither the base call nor the PromotionProduct
     * adapter is given a caller-supplied wrapper.
     */
    public final long insert(Promotion promotion) {
        long result = super.insert(promotion);
        if (promotion.getProducts() != null) {
            FlowManager.getModelAdapter(PromotionProduct.class).insertAll((Collection)promotion.getProducts());
        }

        return result;
    }

    public final boolean update(Promotion promotion) {
        boolean result = super.update(promotion);
        if (promotion.getProducts() != null) {
            FlowManager.getModelAdapter(PromotionProduct.class).updateAll((Collection)promotion.getProducts());
        }

        return result;
    }

    public final boolean save(Promotion promotion) {
        boolean result = super.save(promotion);
        if (promotion.getProducts() != null) {
            FlowManager.getModelAdapter(PromotionProduct.class).saveAll((Collection)promotion.getProducts());
        }

        return result;
    }

    /**
     * Mirrors the wrapper delete: the product list is cleared afterwards, and the result reports
     * only the promotion row.
     */
    public final boolean delete(Promotion promotion) {
        boolean result = super.delete(promotion);
        if (promotion.getProducts() != null) {
            FlowManager.getModelAdapter(PromotionProduct.class).deleteAll((Collection)promotion.getProducts());
        }

        promotion.products = null;
        return result;
    }

    static {
        // This order must match getCompiledStatementQuery and bindToInsertStatement, with promoId
        // first and pointsCampaignWalletId last.
        ALL_COLUMN_PROPERTIES = new IProperty[]{promoId, name, description, fromDateMs, toDateMs, type, mutation, promotionOrder, pointsCampaignWalletId};
    }

    /**
     * Columns are read by name, not position, and the OrDefault getters fall back to a default
     * when a column is absent from the cursor or holds NULL.
     */
    public final void loadFromCursor(FlowCursor cursor, Promotion promotion) {
        promotion.promoId = cursor.getLongOrDefault("promoId");
        promotion.name = cursor.getStringOrDefault("name");
        promotion.description = cursor.getStringOrDefault("description");
        promotion.fromDateMs = cursor.getLongOrDefault("fromDateMs");
        promotion.toDateMs = cursor.getLongOrDefault("toDateMs");
        int typeIndex = cursor.getColumnIndex("type");
        // getColumnIndex returns -1 when the cursor lacks the column, and that case and a NULL
        // value both leave type null, so a row written with a null type reads back null.
        if (typeIndex != -1 && !cursor.isNull(typeIndex)) {
            try {
                promotion.type = PromotionType.valueOf(cursor.getString(typeIndex));
            } catch (IllegalArgumentException e) {
                // unknown enum names load as null
                promotion.type = null;
            }
        } else {
            promotion.type = null;
        }

        promotion.mutation = cursor.getStringOrDefault("mutation");
        // Read as an int, matching the Integer boxing in bindToInsertValues.
        promotion.promotionOrder = cursor.getIntOrDefault("promotionOrder");
        promotion.pointsCampaignWalletId = cursor.getStringOrDefault("pointsCampaignWalletId");
    }

    public final void bindToDeleteStatement(DatabaseStatement statement, Promotion promotion) {
        // promoId fills the single placeholder in getDeleteStatementQuery.
        statement.bindLong(1, promotion.promoId);
    }

    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Promotion`(`promoId`,`name`,`description`,`fromDateMs`,`toDateMs`,`type`,`mutation`,`promotionOrder`,`pointsCampaignWalletId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Promotion` WHERE `promoId`=?";
    }

    public final String getUpdateStatementQuery() {
        // promoId appears in both SET and WHERE, so an update writes the key back with the same
        // value it matched on.
        return "UPDATE `Promotion` SET `promoId`=?,`name`=?,`description`=?,`fromDateMs`=?,`toDateMs`=?,`type`=?,`mutation`=?,`promotionOrder`=?,`pointsCampaignWalletId`=? WHERE `promoId`=?";
    }

    public final Promotion newInstance() {
        return new Promotion();
    }

    public final Property getProperty(String columnName) {
        // quoteIfNeeded adds backticks, so both "name" and "`name`" return name; any other column
        // name, such as one from another table, throws IllegalArgumentException.
        String quotedName = QueryBuilder.quoteIfNeeded(columnName);
        switch(quotedName) {
        case "`toDateMs`":
            return toDateMs;
        case "`promotionOrder`":
            return promotionOrder;
        case "`name`":
            return name;
        case "`type`":
            return type;
        case "`mutation`":
            return mutation;
        case "`description`":
            return description;
        case "`fromDateMs`":
            return fromDateMs;
        case "`pointsCampaignWalletId`":
            return pointsCampaignWalletId;
        case "`promoId`":
            return promoId;
        default:
            throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
