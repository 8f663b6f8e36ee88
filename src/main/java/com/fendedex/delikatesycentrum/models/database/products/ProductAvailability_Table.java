/*
 * Maps ProductAvailability objects to the ProductAvailability SQLite table for DBFlow. It holds
 * the table's typed column properties and its SQL for create, insert, update and delete. It also
 * holds the code that binds model values to those statements and reads them back from a cursor.
 * Each bind method fills placeholders in the same column order as its SQL text.
 * availabilityProductId alone is the key that update, delete and exists use.
 */
package com.fendedex.delikatesycentrum.models.database.products;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class ProductAvailability_Table extends ModelAdapter<ProductAvailability> {
  /**
   * Typed column handles for building queries, such as availabilityProductId.eq(id) in
   * getPrimaryConditionClause.
   */
  public static final Property<String> availabilityProductId = new Property<String>(ProductAvailability.class, "availabilityProductId");

  public static final Property<Integer> suppliesQuantity = new Property<Integer>(ProductAvailability.class, "suppliesQuantity");

  public static final Property<Float> supplyCurrentPrice = new Property<Float>(ProductAvailability.class, "supplyCurrentPrice");

  public static final Property<Float> supplyPriceBeforePromotion = new Property<Float>(ProductAvailability.class, "supplyPriceBeforePromotion");

  public static final Property<String> shopCode = new Property<String>(ProductAvailability.class, "shopCode");

  /**
   * Listed in the same order as the columns in the create and insert SQL.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{availabilityProductId,suppliesQuantity,supplyCurrentPrice,supplyPriceBeforePromotion,shopCode};

  public ProductAvailability_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ProductAvailability> getModelClass() {
    return ProductAvailability.class;
  }

  @Override
  public final String getTableName() {
    return "`ProductAvailability`";
  }

  @Override
  public final ProductAvailability newInstance() {
    return new ProductAvailability();
  }

  @SuppressWarnings("unchecked")
  public final Property<?> getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so "shopCode" and "`shopCode`" reach the same
    // case; any other name throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`availabilityProductId`": {
        return availabilityProductId;
      }
      case "`suppliesQuantity`": {
        return suppliesQuantity;
      }
      case "`supplyCurrentPrice`": {
        return supplyCurrentPrice;
      }
      case "`supplyPriceBeforePromotion`": {
        return supplyPriceBeforePromotion;
      }
      case "`shopCode`": {
        return shopCode;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCreationQuery() {
    // The primary key is availabilityProductId only, so the table holds one row per product id.
    // Two rows with the same id but different shopCode values cannot coexist.
    return "CREATE TABLE IF NOT EXISTS `ProductAvailability`(`availabilityProductId` TEXT, `suppliesQuantity` INTEGER, `supplyCurrentPrice` REAL, `supplyPriceBeforePromotion` REAL, `shopCode` TEXT, PRIMARY KEY(`availabilityProductId`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ProductAvailability`(`availabilityProductId`,`suppliesQuantity`,`supplyCurrentPrice`,`supplyPriceBeforePromotion`,`shopCode`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The sixth placeholder is the WHERE key; bindToUpdateStatement fills it with the model's
    // current id.
    return "UPDATE `ProductAvailability` SET `availabilityProductId`=?,`suppliesQuantity`=?,`supplyCurrentPrice`=?,`supplyPriceBeforePromotion`=?,`shopCode`=? WHERE `availabilityProductId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ProductAvailability` WHERE `availabilityProductId`=?";
  }

  @Override
  public final void loadFromCursor( FlowCursor cursor,
      ProductAvailability model) {
    model.setAvailabilityProductId(cursor.getStringOrDefault("availabilityProductId"));
    // The OrDefault getters with a null default keep a NULL column as null rather than turning it
    // into 0.
    model.setSuppliesQuantity(cursor.getIntOrDefault("suppliesQuantity", null));
    model.setSupplyCurrentPrice(cursor.getDoubleOrDefault("supplyCurrentPrice", null));
    model.setSupplyPriceBeforePromotion(cursor.getDoubleOrDefault("supplyPriceBeforePromotion", null));
    model.setShopCode(cursor.getStringOrDefault("shopCode"));
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ProductAvailability model, int start) {
    // Positions are offset by start, so with start 0 the five values fill placeholders 1 to 5 of
    // the insert SQL, in its column order.
    statement.bindStringOrNull(1 + start, model.getAvailabilityProductId());
    statement.bindNumberOrNull(2 + start, model.getSuppliesQuantity());
    statement.bindNumberOrNull(3 + start, model.getSupplyCurrentPrice());
    statement.bindNumberOrNull(4 + start, model.getSupplyPriceBeforePromotion());
    statement.bindStringOrNull(5 + start, model.getShopCode());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      ProductAvailability model) {
    statement.bindStringOrNull(1, model.getAvailabilityProductId());
    statement.bindNumberOrNull(2, model.getSuppliesQuantity());
    statement.bindNumberOrNull(3, model.getSupplyCurrentPrice());
    statement.bindNumberOrNull(4, model.getSupplyPriceBeforePromotion());
    statement.bindStringOrNull(5, model.getShopCode());
    // The id is bound twice, once as a SET value and once as the WHERE key, so the update targets
    // the row with the model's own id.
    statement.bindStringOrNull(6, model.getAvailabilityProductId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      ProductAvailability model) {
    // Binds only the key, matching the single placeholder in the delete SQL.
    statement.bindStringOrNull(1, model.getAvailabilityProductId());
  }

  @Override
  public final boolean exists(ProductAvailability model, DatabaseWrapper wrapper) {
    // Counts the rows that match the model's primary key clause, running the query on the given
    // wrapper.
    return SQLite.selectCountOf().from(ProductAvailability.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ProductAvailability model) {
    // Keys carry backticks to match the quoted column names used in the SQL texts.
    values.put("`availabilityProductId`", model.getAvailabilityProductId());
    values.put("`suppliesQuantity`", model.getSuppliesQuantity());
    values.put("`supplyCurrentPrice`", model.getSupplyCurrentPrice());
    values.put("`supplyPriceBeforePromotion`", model.getSupplyPriceBeforePromotion());
    values.put("`shopCode`", model.getShopCode());
  }

  public final OperatorGroup getPrimaryConditionClause(
      ProductAvailability model) {
    OperatorGroup clause = OperatorGroup.clause();
    // A single equality on availabilityProductId, matching the table's one-column primary key.
    clause.and(availabilityProductId.eq(model.getAvailabilityProductId()));
    return clause;
  }
}
