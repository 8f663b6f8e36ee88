/*
 * Maps the Shop model onto the SQLite table `Shop` for the DBFlow ORM, so models can be inserted,
 * updated, deleted, checked for existence and read back from cursors. The static Property fields
 * name the thirteen columns for query building. The SQL strings and the bind methods walk the same
 * columns in the same order, and loadFromCursor reads them back by name. Two converters belong to
 * each adapter instance: the binders use them to turn opening hours and the type array into text,
 * and the type-converted properties reach them by looking the adapter up through FlowManager.
 * Changing a column means editing every list together, because binding is done by position.
 */
package com.fendedex.delikatesycentrum.models.shops;

import android.content.ContentValues;

import com.fendedex.delikatesycentrum.functional.database.converters.ArrayStringAsStringConverter;
import com.fendedex.delikatesycentrum.functional.database.converters.OpeningHoursConverter;
import com.fendedex.delikatesycentrum.models.constants.shops.ShopNetworkType;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import com.raizlabs.android.dbflow.converter.TypeConverter;

public final class Shop_Table extends ModelAdapter<Shop> {
  public static final Property id = new Property(Shop.class, "id");

  public static final Property shopCode = new Property(Shop.class, "shopCode");

  public static final Property name = new Property(Shop.class, "name");

  public static final Property city = new Property(Shop.class, "city");

  public static final Property street = new Property(Shop.class, "street");

  public static final Property postCode = new Property(Shop.class, "postCode");

  public static final Property lat = new Property(Shop.class, "lat");

  public static final Property lon = new Property(Shop.class, "lon");

  /**
   * The converter is not held here; each call asks FlowManager for the registered adapter of the
   * model class and casts it to Shop_Table, so the query uses that adapter's own
   * OpeningHoursConverter instance.
   */
  public static final TypeConvertedProperty openingHours = new TypeConvertedProperty(Shop.class, "openingHours", true,
    new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public final TypeConverter getTypeConverter(Class<?> modelClass) {
      return getOpeningHoursConverter((Shop_Table) FlowManager.getModelAdapter(modelClass));
    }
  });

  public static final Property canUseDeliCard = new Property(Shop.class, "canUseDeliCard");

  /**
   * Resolved like openingHours, but it returns the adapter's ArrayStringAsStringConverter, so the
   * type array is compared in the same text form that the binders store.
   */
  public static final TypeConvertedProperty type = new TypeConvertedProperty(Shop.class, "type", true,
    new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public final TypeConverter getTypeConverter(Class<?> modelClass) {
      return getStringArrayConverter((Shop_Table) FlowManager.getModelAdapter(modelClass));
    }
  });

  public static final Property additionalServices = new Property(Shop.class, "additionalServices");

  public static final Property networkType = new Property(Shop.class, "networkType");

  /**
   * The order matches the column order of the creation, insert and update queries, from id first
   * to networkType last.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,shopCode,name,city,street,postCode,lat,lon,openingHours,canUseDeliCard,type,additionalServices,networkType};

  /**
   * Each adapter owns its converter instances. The static getters near the end of the class expose
   * them to the property getters above.
   */
  private final ArrayStringAsStringConverter typeConverterArrayStringAsStringConverter = new ArrayStringAsStringConverter();

  private final OpeningHoursConverter typeConverterOpeningHoursConverter = new OpeningHoursConverter();

  public Shop_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Shop> getModelClass() {
    return Shop.class;
  }

  @Override
  public final String getTableName() {
    return "`Shop`";
  }

  @Override
  public final Shop newInstance() {
    return new Shop();
  }

  public final Property getProperty(String columnName) {
    // The cases only match backtick-quoted names, so the name goes through com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded first. Any
    // other name throws IllegalArgumentException.
    columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`shopCode`": {
        return shopCode;
      }
      case "`name`": {
        return name;
      }
      case "`city`": {
        return city;
      }
      case "`street`": {
        return street;
      }
      case "`postCode`": {
        return postCode;
      }
      case "`lat`": {
        return lat;
      }
      case "`lon`": {
        return lon;
      }
      case "`openingHours`": {
        return openingHours;
      }
      case "`canUseDeliCard`": {
        return canUseDeliCard;
      }
      case "`type`": {
        return type;
      }
      case "`additionalServices`": {
        return additionalServices;
      }
      case "`networkType`": {
        return networkType;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getCreationQuery() {
    // id is the integer primary key, so a second insert with the same id conflicts. lat and lon
    // are stored as TEXT, and canUseDeliCard is an INTEGER that holds 1 or 0.
    return "CREATE TABLE IF NOT EXISTS `Shop`(`id` INTEGER, `shopCode` TEXT, `name` TEXT, `city` TEXT, `street` TEXT, `postCode` TEXT, `lat` TEXT, `lon` TEXT, `openingHours` TEXT, `canUseDeliCard` INTEGER, `type` TEXT, `additionalServices` TEXT, `networkType` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Thirteen placeholders in column order. bindToInsertStatement fills them at positions 1+start
    // through 13+start.
    return "INSERT INTO `Shop`(`id`,`shopCode`,`name`,`city`,`street`,`postCode`,`lat`,`lon`,`openingHours`,`canUseDeliCard`,`type`,`additionalServices`,`networkType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * The start offset shifts every position, so a statement with leading parameters can be reused:
   * with start 0, id binds at 1 and networkType at 13; with start 2, they bind at 3 and 15. The
   * converters run only on non-null fields, and a null field becomes SQL NULL.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Shop model, int start) {
    statement.bindLong(1 + start, model.id);
    statement.bindStringOrNull(2 + start, model.shopCode);
    statement.bindStringOrNull(3 + start, model.name);
    statement.bindStringOrNull(4 + start, model.city);
    statement.bindStringOrNull(5 + start, model.street);
    statement.bindStringOrNull(6 + start, model.postCode);
    statement.bindStringOrNull(7 + start, model.lat);
    statement.bindStringOrNull(8 + start, model.lon);
    statement.bindStringOrNull(9 + start, model.openingHours != null ? typeConverterOpeningHoursConverter.getDBValue(model.openingHours) : null);
    // The boolean is stored as 1 or 0. loadFromCursor reads it back as a boolean and treats NULL
    // as false.
    statement.bindLong(10 + start, model.canUseDeliCard ? 1L : 0L);
    statement.bindStringOrNull(11 + start, model.type != null ? typeConverterArrayStringAsStringConverter.getDBValue(model.type) : null);
    statement.bindStringOrNull(12 + start, model.additionalServices);
    // The enum is stored by its constant name, and loadFromCursor turns it back with valueOf.
    // Renaming a constant leaves old rows unreadable as that constant, so they load as null.
    statement.bindStringOrNull(13 + start, model.networkType != null ? model.networkType.name() : null);
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Fourteen placeholders: the first thirteen set every column, id included, and the fourteenth
    // is the id in the WHERE clause.
    return "UPDATE `Shop` SET `id`=?,`shopCode`=?,`name`=?,`city`=?,`street`=?,`postCode`=?,`lat`=?,`lon`=?,`openingHours`=?,`canUseDeliCard`=?,`type`=?,`additionalServices`=?,`networkType`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Shop` WHERE `id`=?";
  }

  /**
   * Fills the same columns as bindToInsertStatement, but by backtick-quoted name instead of by
   * position. The boolean is stored as int 1 or 0.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, Shop model) {
    values.put("`id`", model.id);
    values.put("`shopCode`", model.shopCode);
    values.put("`name`", model.name);
    values.put("`city`", model.city);
    values.put("`street`", model.street);
    values.put("`postCode`", model.postCode);
    values.put("`lat`", model.lat);
    values.put("`lon`", model.lon);
    values.put("`openingHours`", model.openingHours != null ? typeConverterOpeningHoursConverter.getDBValue(model.openingHours) : null);
    values.put("`canUseDeliCard`", model.canUseDeliCard ? 1 : 0);
    values.put("`type`", model.type != null ? typeConverterArrayStringAsStringConverter.getDBValue(model.type) : null);
    values.put("`additionalServices`", model.additionalServices);
    values.put("`networkType`", model.networkType != null ? model.networkType.name() : null);
  }

  /**
   * model.id is bound at both position 1 and position 14, so the row is found by its id and that
   * id is written back unchanged.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Shop model) {
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.shopCode);
    statement.bindStringOrNull(3, model.name);
    statement.bindStringOrNull(4, model.city);
    statement.bindStringOrNull(5, model.street);
    statement.bindStringOrNull(6, model.postCode);
    statement.bindStringOrNull(7, model.lat);
    statement.bindStringOrNull(8, model.lon);
    statement.bindStringOrNull(9, model.openingHours != null ? typeConverterOpeningHoursConverter.getDBValue(model.openingHours) : null);
    statement.bindLong(10, model.canUseDeliCard ? 1L : 0L);
    statement.bindStringOrNull(11, model.type != null ? typeConverterArrayStringAsStringConverter.getDBValue(model.type) : null);
    statement.bindStringOrNull(12, model.additionalServices);
    statement.bindStringOrNull(13, model.networkType != null ? model.networkType.name() : null);
    statement.bindLong(14, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Shop model) {
    statement.bindLong(1, model.id);
  }

  /**
   * Builds a SELECT COUNT on `Shop` filtered by the id clause from getPrimaryConditionClause and
   * runs it on the given wrapper.
   */
  @Override
  public final boolean exists(Shop model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf().from(Shop.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Columns are looked up by name, so a cursor from a projection that leaves out some columns
   * still loads; absent or NULL columns take the fallback shown for each field.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, Shop model) {
    model.id = cursor.getIntOrDefault("id");
    model.shopCode = cursor.getStringOrDefault("shopCode");
    model.name = cursor.getStringOrDefault("name");
    model.city = cursor.getStringOrDefault("city");
    model.street = cursor.getStringOrDefault("street");
    model.postCode = cursor.getStringOrDefault("postCode");
    model.lat = cursor.getStringOrDefault("lat");
    model.lon = cursor.getStringOrDefault("lon");
    // A missing or NULL column still goes through the converter, called with null, so the
    // converter decides what an empty value becomes in the model.
    int index_openingHours = cursor.getColumnIndex("openingHours");
    if (index_openingHours != -1 && !cursor.isNull(index_openingHours)) {
      model.openingHours = typeConverterOpeningHoursConverter.getModelValue(cursor.getString(index_openingHours));
    } else {
      model.openingHours = typeConverterOpeningHoursConverter.getModelValue(null);
    }
    int index_canUseDeliCard = cursor.getColumnIndex("canUseDeliCard");
    if (index_canUseDeliCard != -1 && !cursor.isNull(index_canUseDeliCard)) {
      model.canUseDeliCard = cursor.getBoolean(index_canUseDeliCard);
    } else {
      model.canUseDeliCard = false;
    }
    int index_type = cursor.getColumnIndex("type");
    if (index_type != -1 && !cursor.isNull(index_type)) {
      model.type = typeConverterArrayStringAsStringConverter.getModelValue(cursor.getString(index_type));
    } else {
      model.type = typeConverterArrayStringAsStringConverter.getModelValue(null);
    }
    model.additionalServices = cursor.getStringOrDefault("additionalServices");
    // networkType stays null when the column is absent, NULL, or holds text that is no constant
    // name. For example, a stored value that matches none of the constants makes valueOf throw
    // IllegalArgumentException, and the catch turns that into null.
    int index_networkType = cursor.getColumnIndex("networkType");
    if (index_networkType != -1 && !cursor.isNull(index_networkType)) {
      try {
        model.networkType = ShopNetworkType.valueOf(cursor.getString(index_networkType));
      } catch(IllegalArgumentException e) {
        model.networkType = null;
      }

    } else {
      model.networkType = null;
    }
  }

  /**
   * The primary key is id alone, so the clause is a single `id` = model.id condition. exists uses
   * it, and the update and delete queries match on the same column.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(Shop model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  /**
   * The property getters call this with the adapter found through FlowManager, which ties query
   * conversion to that adapter's converter.
   */
  final static ArrayStringAsStringConverter getStringArrayConverter(Shop_Table adapter_instance) {
    return adapter_instance.typeConverterArrayStringAsStringConverter;
  }

  final static OpeningHoursConverter getOpeningHoursConverter(Shop_Table adapter_instance) {
    return adapter_instance.typeConverterOpeningHoursConverter;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }
}
