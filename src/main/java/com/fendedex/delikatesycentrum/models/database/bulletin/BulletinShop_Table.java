/*
 * Maps BulletinShop objects to rows of a SQLite table for the DBFlow ORM, where each row links a
 * bulletin id to a shop id under its own auto-incremented key. The Object-typed overrides cast the
 * model and forward to typed methods. Those methods bind model fields by position to the fixed
 * query strings below, or read them back from a cursor. The insert query leaves bulletinShopId to
 * SQLite, and the auto-increment saver records the generated key on the model through
 * updateAutoIncrement. Update, delete, the primary condition and the existence check all key on
 * the model's id.
 */
package com.fendedex.delikatesycentrum.models.database.bulletin;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class BulletinShop_Table extends ModelAdapter {
    public static final Property bulletinShopId = new Property(BulletinShop.class, "bulletinShopId");
    public static final Property bulletinId = new Property(BulletinShop.class, "bulletinId");
    public static final Property shopId = new Property(BulletinShop.class, "shopId");
    /**
     * The column references are listed in the table's column order, the same order as
     * getCompiledStatementQuery.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{bulletinShopId, bulletinId, shopId};

    /**
     * Each Object-typed override casts to BulletinShop and forwards to the typed overload further
     * down, so passing any other model type throws ClassCastException.
     */
    @Override
    public void bindToContentValues(ContentValues values, Object model) {
        bindToContentValues(values, (BulletinShop) model);
    }

    @Override
    public void bindToDeleteStatement(DatabaseStatement databaseStatement, Object model) {
        bindToDeleteStatement(databaseStatement, (BulletinShop) model);
    }

    @Override
    public void bindToInsertStatement(DatabaseStatement databaseStatement, Object model, int start) {
        bindToInsertStatement(databaseStatement, (BulletinShop) model, start);
    }

    @Override
    public void bindToInsertValues(ContentValues values, Object model) {
        bindToInsertValues(values, (BulletinShop) model);
    }

    @Override
    public void bindToStatement(DatabaseStatement databaseStatement, Object model) {
        bindToStatement(databaseStatement, (BulletinShop) model);
    }

    @Override
    public void bindToUpdateStatement(DatabaseStatement databaseStatement, Object model) {
        bindToUpdateStatement(databaseStatement, (BulletinShop) model);
    }

    @Override
    public boolean exists(Object model, DatabaseWrapper databaseWrapper) {
        return exists((BulletinShop) model, databaseWrapper);
    }

    @Override
    public Number getAutoIncrementingId(Object model) {
        return getAutoIncrementingId((BulletinShop) model);
    }

    @Override
    public OperatorGroup getPrimaryConditionClause(Object model) {
        return getPrimaryConditionClause((BulletinShop) model);
    }

    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps an unquoted name in backticks, so both "shopId" and "`shopId`" reach
        // the same case. Any other name, including a column of a different table, throws
        // IllegalArgumentException.
        String normalizeName = QueryBuilder.quoteIfNeeded(columnName);
        switch (normalizeName) {
            case "`bulletinId`":
                return bulletinId;
            case "`bulletinShopId`":
                return bulletinShopId;
            case "`shopId`":
                return shopId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public void loadFromCursor(FlowCursor flowCursor, Object model) {
        loadFromCursor(flowCursor, (BulletinShop) model);
    }

    @Override
    public void updateAutoIncrement(Object model, Number number) {
        updateAutoIncrement((BulletinShop) model, number);
    }

    public BulletinShop_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<BulletinShop> getModelClass() {
        return BulletinShop.class;
    }

    @Override
    public final String getTableName() {
        return "`BulletinShop`";
    }

    /**
     * This name must match the column declared AUTOINCREMENT in getCreationQuery, since it is the
     * column whose value SQLite generates.
     */
    @Override
    public final String getAutoIncrementingColumnName() {
        return "bulletinShopId";
    }

    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Positions are relative to start. With start = 0 the two values land at 1 and 2, matching the insert
     * query, which leaves bulletinShopId for SQLite to assign.
     */
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, BulletinShop bulletinShop, int start) {
        databaseStatement.bindNumberOrNull(start + 1, bulletinShop.getBulletinId());
        databaseStatement.bindStringOrNull(start + 2, bulletinShop.getShopId());
    }

    /**
     * Writes the full row, key included. The model's int id is boxed first, and the two data
     * columns are then added by bindToInsertValues.
     */
    public final void bindToContentValues(ContentValues contentValues, BulletinShop bulletinShop) {
        contentValues.put("`bulletinShopId`", Integer.valueOf(bulletinShop.getId()));
        bindToInsertValues(contentValues, bulletinShop);
    }

    public final void bindToInsertValues(ContentValues contentValues, BulletinShop bulletinShop) {
        contentValues.put("`bulletinId`", bulletinShop.getBulletinId());
        contentValues.put("`shopId`", bulletinShop.getShopId());
    }

    /**
     * Binds the compiled insert, which lists all three columns. The id goes to position 1, and
     * passing start = 1 puts bulletinId at 2 and shopId at 3.
     */
    public final void bindToStatement(DatabaseStatement databaseStatement, BulletinShop bulletinShop) {
        databaseStatement.bindLong(1, bulletinShop.getId());
        bindToInsertStatement(databaseStatement, bulletinShop, 1);
    }

    /**
     * Positions 1 to 3 fill the SET list and position 4 fills the WHERE clause. Both read the
     * current id, so the row is found by its key and keeps that key.
     */
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, BulletinShop bulletinShop) {
        databaseStatement.bindLong(1, bulletinShop.getId());
        databaseStatement.bindNumberOrNull(2, bulletinShop.getBulletinId());
        databaseStatement.bindStringOrNull(3, bulletinShop.getShopId());
        databaseStatement.bindLong(4, bulletinShop.getId());
    }

    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, BulletinShop bulletinShop) {
        databaseStatement.bindLong(1, bulletinShop.getId());
    }

    /**
     * Receives the key SQLite assigned and narrows it with intValue. A key above Integer.MAX_VALUE
     * would therefore wrap to a negative id.
     */
    public final void updateAutoIncrement(BulletinShop bulletinShop, Number number) {
        bulletinShop.setId(number.intValue());
    }

    public final Number getAutoIncrementingId(BulletinShop bulletinShop) {
        return bulletinShop.getId();
    }

    public final OperatorGroup getPrimaryConditionClause(BulletinShop bulletinShop) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(bulletinShopId.eq(bulletinShop.getId()));
        return clause;
    }

    public final void loadFromCursor(FlowCursor flowCursor, BulletinShop bulletinShop) {
        // id falls back to the cursor's default when the column is missing or NULL. bulletinId is
        // read with an explicit null default, so in that case it stays null instead of becoming 0.
        bulletinShop.setId(flowCursor.getIntOrDefault("bulletinShopId"));
        bulletinShop.setBulletinId(flowCursor.getIntOrDefault("bulletinId", null));
        bulletinShop.setShopId(flowCursor.getStringOrDefault("shopId"));
    }

    public final boolean exists(BulletinShop bulletinShop, DatabaseWrapper databaseWrapper) {
        // Short-circuits: an id of 0 or below counts as never saved and skips the query. Otherwise
        // it counts rows matching getPrimaryConditionClause and returns true if any exist.
        return bulletinShop.getId() > 0 && SQLite.selectCountOf().from(BulletinShop.class).where(getPrimaryConditionClause(bulletinShop)).hasData(databaseWrapper);
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `BulletinShop`(`bulletinShopId` INTEGER PRIMARY KEY AUTOINCREMENT, `bulletinId` INTEGER, `shopId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // bulletinShopId is left out so SQLite assigns it, and bindToInsertStatement fills the two
        // placeholders with start 0.
        return "INSERT INTO `BulletinShop`(`bulletinId`,`shopId`) VALUES (?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `BulletinShop`(`bulletinShopId`,`bulletinId`,`shopId`) VALUES (?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `BulletinShop` SET `bulletinShopId`=?,`bulletinId`=?,`shopId`=? WHERE `bulletinShopId`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `BulletinShop` WHERE `bulletinShopId`=?";
    }

    @Override
    public final BulletinShop newInstance() {
        return new BulletinShop();
    }

    @Override
    public final ModelSaver createSingleModelSaver() {
        return new AutoIncrementModelSaver();
    }
}
