/*
 * BulletinPage_Table is the DBFlow ModelAdapter for BulletinPage. It defines the `BulletinPage`
 * table with the composite primary key (id, bulletinId), binds model fields into the insert,
 * update and delete statements, and reads rows back from a cursor. productIds and recipes are
 * stored as TEXT through two converters owned by each adapter instance. The static Property fields
 * are the column handles that query builders such as Bulletin.getPages use.
 */
package com.fendedex.delikatesycentrum.models.database.bulletin;

import android.content.ContentValues;

import com.fendedex.delikatesycentrum.functional.database.converters.ArrayIntAsStringConverter;
import com.fendedex.delikatesycentrum.functional.database.converters.ArrayStringAsStringConverter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import com.raizlabs.android.dbflow.converter.TypeConverter;

public final class BulletinPage_Table extends ModelAdapter<BulletinPage> {
  public static final Property id =
      new Property(BulletinPage.class, "id");

  public static final Property imageUrl =
      new Property(BulletinPage.class, "imageUrl");

  public static final Property type =
      new Property(BulletinPage.class, "type");

  public static final Property bulletinId =
      new Property(BulletinPage.class, "bulletinId");

  public static final Property order =
      new Property(BulletinPage.class, "order");

  /**
   * Fetches the converter from the adapter that FlowManager registered for the table class, so
   * queries on this column use the same converter instance as the bind and load code.
   */
  public static final TypeConvertedProperty productIds =
      new TypeConvertedProperty(BulletinPage.class, "productIds",
      true,
      new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(
        Class<?> table_class) {
      return BulletinPage_Table.getArrayStringConverter((BulletinPage_Table) FlowManager.getModelAdapter(table_class));
    }
  });

  public static final TypeConvertedProperty recipes =
      new TypeConvertedProperty(BulletinPage.class, "recipes",
      true,
      new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(
        Class<?> table_class) {
      return BulletinPage_Table.getArrayIntConverter((BulletinPage_Table) FlowManager.getModelAdapter(table_class));
    }
  });

  public static final Property deeplink =
      new Property(BulletinPage.class, "deeplink");

  /**
   * Order matches the column order of getCreationQuery and the placeholders of
   * getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, imageUrl, type, bulletinId, order, productIds, recipes, deeplink};

  private final ArrayStringAsStringConverter typeConverterArrayStringAsStringConverter;

  private final ArrayIntAsStringConverter typeConverterArrayIntAsStringConverter;

  /**
   * Each adapter instance creates one converter of each kind and uses it for every bind and load.
   */
  public BulletinPage_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    typeConverterArrayStringAsStringConverter = new ArrayStringAsStringConverter();
    typeConverterArrayIntAsStringConverter = new ArrayIntAsStringConverter();
  }

  @Override
  public final Class<BulletinPage> getModelClass() {
    return BulletinPage.class;
  }

  @Override
  public final String getTableName() {
    return "`BulletinPage`";
  }

  @Override
  public final BulletinPage newInstance() {
    return new BulletinPage();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * quoteIfNeeded lets both "id" and "`id`" match the backticked cases. An unknown name throws
   * IllegalArgumentException instead of returning null.
   */
  @Override
  public final Property getProperty(String name) {
    final String columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`imageUrl`": {
        return imageUrl;
      }
      case "`type`": {
        return type;
      }
      case "`bulletinId`": {
        return bulletinId;
      }
      case "`order`": {
        return order;
      }
      case "`productIds`": {
        return productIds;
      }
      case "`recipes`": {
        return recipes;
      }
      case "`deeplink`": {
        return deeplink;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final String getCreationQuery() {
    // With the key (id, bulletinId), the same page id can exist under different bulletins, and
    // inserting a duplicate pair conflicts.
    return "CREATE TABLE IF NOT EXISTS `BulletinPage`(`id` INTEGER, `imageUrl` TEXT, `type` TEXT, `bulletinId` INTEGER, `order` INTEGER, `productIds` TEXT, `recipes` TEXT, `deeplink` TEXT, PRIMARY KEY(`id`, `bulletinId`))";
  }

  /**
   * Parameters start+1 to start+8 follow the column order of the INSERT query. A null list binds
   * SQL NULL, and a non-null list binds the converter's string form.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BulletinPage model,
      int start) {
    statement.bindLong(start + 1, model.id);
    statement.bindStringOrNull(start + 2, model.imageUrl);
    statement.bindStringOrNull(start + 3, model.type);
    statement.bindLong(start + 4, model.bulletinId);
    statement.bindLong(start + 5, model.order);
    statement.bindStringOrNull(start + 6, model.productIds != null ? typeConverterArrayStringAsStringConverter.getDBValue(model.productIds) : null);
    statement.bindStringOrNull(start + 7, model.recipes != null ? typeConverterArrayIntAsStringConverter.getDBValue(model.recipes) : null);
    statement.bindStringOrNull(start + 8, model.deeplink);
  }

  /**
   * Uses the same values as the insert statement, keyed by quoted column name for
   * ContentValues-based inserts.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, BulletinPage model) {
    values.put("`id`", model.id);
    values.put("`imageUrl`", model.imageUrl);
    values.put("`type`", model.type);
    values.put("`bulletinId`", model.bulletinId);
    values.put("`order`", model.order);
    values.put("`productIds`", model.productIds != null ? typeConverterArrayStringAsStringConverter.getDBValue(model.productIds) : null);
    values.put("`recipes`", model.recipes != null ? typeConverterArrayIntAsStringConverter.getDBValue(model.recipes) : null);
    values.put("`deeplink`", model.deeplink);
  }

  /**
   * Binds ten parameters: eight SET values in column order, then id and bulletinId for the WHERE
   * clause, so only the row with this key changes.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, BulletinPage model) {
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.imageUrl);
    statement.bindStringOrNull(3, model.type);
    statement.bindLong(4, model.bulletinId);
    statement.bindLong(5, model.order);
    statement.bindStringOrNull(6, model.productIds != null ? typeConverterArrayStringAsStringConverter.getDBValue(model.productIds) : null);
    statement.bindStringOrNull(7, model.recipes != null ? typeConverterArrayIntAsStringConverter.getDBValue(model.recipes) : null);
    statement.bindStringOrNull(8, model.deeplink);
    statement.bindLong(9, model.id);
    statement.bindLong(10, model.bulletinId);
  }

  /**
   * Binds only the two key columns, in the order used by getDeleteStatementQuery.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, BulletinPage model) {
    statement.bindLong(1, model.id);
    statement.bindLong(2, model.bulletinId);
  }

  /**
   * Counts rows that match this model's (id, bulletinId) key.
   */
  @Override
  public final boolean exists(BulletinPage model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf().from(BulletinPage.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Both key columns are needed; matching on id alone would hit the same page id under other
   * bulletins.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(BulletinPage model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    clause.and(bulletinId.eq(model.bulletinId));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `BulletinPage`(`id`,`imageUrl`,`type`,`bulletinId`,`order`,`productIds`,`recipes`,`deeplink`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `BulletinPage` SET `id`=?,`imageUrl`=?,`type`=?,`bulletinId`=?,`order`=?,`productIds`=?,`recipes`=?,`deeplink`=? WHERE `id`=? AND `bulletinId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BulletinPage` WHERE `id`=? AND `bulletinId`=?";
  }

  /**
   * Reads scalar columns by name with the cursor's default-value getters, so a missing or NULL
   * column does not throw. For the list columns, null is handed to the converter instead of being
   * assigned directly, so the converter decides what an absent list becomes.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, BulletinPage model) {
    model.id = cursor.getIntOrDefault("id");
    model.imageUrl = cursor.getStringOrDefault("imageUrl");
    model.type = cursor.getStringOrDefault("type");
    model.bulletinId = cursor.getIntOrDefault("bulletinId");
    model.order = cursor.getIntOrDefault("order");
    int index_productIds = cursor.getColumnIndex("productIds");
    if (index_productIds != -1 && !cursor.isNull(index_productIds)) {
      model.productIds = typeConverterArrayStringAsStringConverter.getModelValue(cursor.getString(index_productIds));
    } else {
      model.productIds = typeConverterArrayStringAsStringConverter.getModelValue(null);
    }
    int index_recipes = cursor.getColumnIndex("recipes");
    if (index_recipes != -1 && !cursor.isNull(index_recipes)) {
      model.recipes = typeConverterArrayIntAsStringConverter.getModelValue(cursor.getString(index_recipes));
    } else {
      model.recipes = typeConverterArrayIntAsStringConverter.getModelValue(null);
    }
    model.deeplink = cursor.getStringOrDefault("deeplink");
  }

  /**
   * Lets the static TypeConvertedProperty getters reach the private converter fields of the
   * registered adapter.
   */
  static ArrayIntAsStringConverter getArrayIntConverter(BulletinPage_Table adapter) {
    return adapter.typeConverterArrayIntAsStringConverter;
  }

  static ArrayStringAsStringConverter getArrayStringConverter(BulletinPage_Table adapter) {
    return adapter.typeConverterArrayStringAsStringConverter;
  }
}
