/*
 * Maps SpecialCoupon objects to and from rows of the SQLite table `SpecialCoupon` through DBFlow's
 * ModelAdapter contract. Each column exists as a Property constant, as a position in the insert
 * and update SQL strings, as a bind call, and as a cursor read, and all four must stay in the same
 * order. segmentId is the primary key and is the only value used to find a row for exists, update
 * and delete. Boolean and badge fields go through converters held by the adapter instance; the
 * type enum is stored as its constant name.
 */
package com.fendedex.delikatesycentrum.models.zenriBex;

import android.content.ContentValues;

import com.fendedex.delikatesycentrum.functional.database.converters.SpecialCouponBadgeConverter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import com.raizlabs.android.dbflow.converter.BooleanConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;

/**
 * DBFlow reaches this adapter through FlowManager. The TypeConvertedProperty getters below depend
 * on that lookup returning an instance of this exact class, because they cast the result to
 * SpecialCoupon_Table.
 */
public final class SpecialCoupon_Table extends ModelAdapter<SpecialCoupon> {
  /**
   * Plain Property constants carry only the owning class and the column name. They are used to
   * build typed WHERE clauses, as getPrimaryConditionClause does with segmentId.
   */
  public static final Property id = new Property(SpecialCoupon.class, "id");

  /**
   * segmentId is the primary key in the creation query. Changing which column is the key means
   * changing the creation query, getPrimaryConditionClause, the WHERE clauses of the update and
   * delete SQL, and the extra bindings at update position 31 and delete position 1.
   */
  public static final Property segmentId = new Property(SpecialCoupon.class, "segmentId");

  public static final Property counterId = new Property(SpecialCoupon.class, "counterId");

  public static final Property productName = new Property(SpecialCoupon.class, "productName");

  public static final Property counter = new Property(SpecialCoupon.class, "counter");

  public static final Property startDate = new Property(SpecialCoupon.class, "startDate");

  public static final Property validityDate = new Property(SpecialCoupon.class, "validityDate");

  public static final Property smallImg = new Property(SpecialCoupon.class, "smallImg");

  public static final Property bigImg = new Property(SpecialCoupon.class, "bigImg");

  public static final Property measure = new Property(SpecialCoupon.class, "measure");

  public static final Property price = new Property(SpecialCoupon.class, "price");

  public static final Property priceUnit = new Property(SpecialCoupon.class, "priceUnit");

  public static final Property additionalDescription = new Property(SpecialCoupon.class, "additionalDescription");

  public static final Property additionalDescription2 = new Property(SpecialCoupon.class, "additionalDescription2");

  public static final Property additionalDescription3 = new Property(SpecialCoupon.class, "additionalDescription3");

  public static final Property clauseForLoggedUser = new Property(SpecialCoupon.class, "clauseForLoggedUser");

  public static final Property clauseForNotLoggedUser = new Property(SpecialCoupon.class, "clauseForNotLoggedUser");

  /**
   * A converted property cannot hold its converter as a static value, because the converter only
   * exists once the adapter is built. The getter therefore fetches the registered adapter for the
   * table and reads its booleanTypeConverter at the moment it is asked.
   */
  public static final TypeConvertedProperty isAlcohol = new TypeConvertedProperty(SpecialCoupon.class, "isAlcohol", true,
    new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> table) {
      return ((SpecialCoupon_Table)FlowManager.getModelAdapter(table)).booleanTypeConverter;
    }
  });

  public static final TypeConvertedProperty isBeer = new TypeConvertedProperty(SpecialCoupon.class, "isBeer", true,
    new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> table) {
      return ((SpecialCoupon_Table)FlowManager.getModelAdapter(table)).booleanTypeConverter;
    }
  });

  /**
   * This getter resolves the same way as the boolean ones but returns badgeTypeConverter. The
   * badge column is TEXT, so the converter's database value has to be a string, as
   * bindStringOrNull and cursor.getString assume.
   */
  public static final TypeConvertedProperty badge = new TypeConvertedProperty(SpecialCoupon.class, "badge", true,
    new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> table) {
      return ((SpecialCoupon_Table)FlowManager.getModelAdapter(table)).badgeTypeConverter;
    }
  });

  /**
   * `order` is an SQL keyword. The SQL strings in this class backtick every column name, and that
   * quoting is what lets this column be declared and used at all.
   */
  public static final Property order = new Property(SpecialCoupon.class, "order");

  public static final Property personalSegmentId = new Property(SpecialCoupon.class, "personalSegmentId");

  /**
   * type is stored as the enum constant name, not its ordinal. Reordering the enum is harmless,
   * but renaming a constant makes already stored rows load with a null type, because
   * loadFromCursor catches the failed valueOf.
   */
  public static final Property type = new Property(SpecialCoupon.class, "type");

  public static final Property visibleFromDate = new Property(SpecialCoupon.class, "visibleFromDate");

  public static final Property dailyBadgeLine1 = new Property(SpecialCoupon.class, "dailyBadgeLine1");

  public static final Property dailyBadgeLine2 = new Property(SpecialCoupon.class, "dailyBadgeLine2");

  public static final TypeConvertedProperty isLimitedStores = new TypeConvertedProperty(SpecialCoupon.class, "isLimitedStores", true,
    new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> table) {
      return ((SpecialCoupon_Table)FlowManager.getModelAdapter(table)).booleanTypeConverter;
    }
  });

  public static final TypeConvertedProperty isShowLimitedStoresUi = new TypeConvertedProperty(SpecialCoupon.class, "isShowLimitedStoresUi", true,
    new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> table) {
      return ((SpecialCoupon_Table)FlowManager.getModelAdapter(table)).booleanTypeConverter;
    }
  });

  public static final Property omnibusPrice = new Property(SpecialCoupon.class, "omnibusPrice");

  public static final Property omnibusPriceUnit = new Property(SpecialCoupon.class, "omnibusPriceUnit");

  /**
   * The array order matches the column order in getCreationQuery and getCompiledStatementQuery and
   * the bind positions 1 to 30. A new column must be added in the same place in each of them.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,segmentId,counterId,productName,counter,startDate,validityDate,smallImg,bigImg,measure,price,priceUnit,additionalDescription,additionalDescription2,additionalDescription3,clauseForLoggedUser,clauseForNotLoggedUser,isAlcohol,isBeer,badge,order,personalSegmentId,type,visibleFromDate,dailyBadgeLine1,dailyBadgeLine2,isLimitedStores,isShowLimitedStoresUi,omnibusPrice,omnibusPriceUnit};

  /**
   * This converter is not created here. It is taken from the database holder's global converters
   * in the constructor, so every boolean column uses the application-wide conversion.
   */
  private final BooleanConverter booleanTypeConverter;

  /**
   * This converter is owned by this adapter and created with it, unlike the global boolean
   * converter.
   */
  private final SpecialCouponBadgeConverter badgeTypeConverter = new SpecialCouponBadgeConverter();

  public SpecialCoupon_Table(DatabaseHolder globalTypeConverters, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The holder must register a BooleanConverter for Boolean.class. Any other converter type
    // fails this cast when the adapter is constructed.
    booleanTypeConverter = (BooleanConverter) globalTypeConverters.getTypeConverterForClass(Boolean.class);
  }

  /**
   * getProperty resolves a column name to its Property constant. A name matching none of the 30
   * columns throws IllegalArgumentException instead of returning null.
   */
  @Override
  public final Property getProperty(String columnName) {
    // Quoting first makes callers' bare and backticked names equivalent. For example, "price"
    // becomes "`price`" and hits the same case as an already quoted "`price`".
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`segmentId`": {
        return segmentId;
      }
      case "`counterId`": {
        return counterId;
      }
      case "`productName`": {
        return productName;
      }
      case "`counter`": {
        return counter;
      }
      case "`startDate`": {
        return startDate;
      }
      case "`validityDate`": {
        return validityDate;
      }
      case "`smallImg`": {
        return smallImg;
      }
      case "`bigImg`": {
        return bigImg;
      }
      case "`measure`": {
        return measure;
      }
      case "`price`": {
        return price;
      }
      case "`priceUnit`": {
        return priceUnit;
      }
      case "`additionalDescription`": {
        return additionalDescription;
      }
      case "`additionalDescription2`": {
        return additionalDescription2;
      }
      case "`additionalDescription3`": {
        return additionalDescription3;
      }
      case "`clauseForLoggedUser`": {
        return clauseForLoggedUser;
      }
      case "`clauseForNotLoggedUser`": {
        return clauseForNotLoggedUser;
      }
      case "`isAlcohol`": {
        return isAlcohol;
      }
      case "`isBeer`": {
        return isBeer;
      }
      case "`badge`": {
        return badge;
      }
      case "`order`": {
        return order;
      }
      case "`personalSegmentId`": {
        return personalSegmentId;
      }
      case "`type`": {
        return type;
      }
      case "`visibleFromDate`": {
        return visibleFromDate;
      }
      case "`dailyBadgeLine1`": {
        return dailyBadgeLine1;
      }
      case "`dailyBadgeLine2`": {
        return dailyBadgeLine2;
      }
      case "`isLimitedStores`": {
        return isLimitedStores;
      }
      case "`isShowLimitedStoresUi`": {
        return isShowLimitedStoresUi;
      }
      case "`omnibusPrice`": {
        return omnibusPrice;
      }
      case "`omnibusPriceUnit`": {
        return omnibusPriceUnit;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final String getTableName() {
    return "`SpecialCoupon`";
  }

  @Override
  public final SpecialCoupon newInstance() {
    return new SpecialCoupon();
  }

  /**
   * IF NOT EXISTS leaves an existing table untouched. A column added here does not appear in a
   * database that already has the table. Stored types are: dates and flags as INTEGER, prices as
   * REAL, and badge and type as TEXT.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `SpecialCoupon`(`id` INTEGER, `segmentId` TEXT, `counterId` TEXT, `productName` TEXT, `counter` TEXT, `startDate` INTEGER, `validityDate` INTEGER, `smallImg` TEXT, `bigImg` TEXT, `measure` TEXT, `price` REAL, `priceUnit` TEXT, `additionalDescription` TEXT, `additionalDescription2` TEXT, `additionalDescription3` TEXT, `clauseForLoggedUser` TEXT, `clauseForNotLoggedUser` TEXT, `isAlcohol` INTEGER, `isBeer` INTEGER, `badge` TEXT, `order` INTEGER, `personalSegmentId` TEXT, `type` TEXT, `visibleFromDate` INTEGER, `dailyBadgeLine1` TEXT, `dailyBadgeLine2` TEXT, `isLimitedStores` INTEGER, `isShowLimitedStoresUi` INTEGER, `omnibusPrice` REAL, `omnibusPriceUnit` TEXT, PRIMARY KEY(`segmentId`))";
  }

  /**
   * Binds the 30 columns at positions start+1 through start+30. With start 0 they line up with the
   * 30 placeholders of getCompiledStatementQuery. A caller passing start 2 leaves positions 1 and
   * 2 for its own parameters and puts id at 3.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, SpecialCoupon model, int start) {
    // id and order are bound with bindLong, with no null branch. Every nullable number goes
    // through bindNumberOrNull so that a missing value becomes SQL NULL.
    sqLiteStatement.bindLong(1 + start, model.getId());
    sqLiteStatement.bindStringOrNull(2 + start, model.getSegmentId());
    sqLiteStatement.bindStringOrNull(3 + start, model.getCounterId());
    sqLiteStatement.bindStringOrNull(4 + start, model.getProductName());
    sqLiteStatement.bindStringOrNull(5 + start, model.getCounter());
    sqLiteStatement.bindNumberOrNull(6 + start, model.getStartDate());
    sqLiteStatement.bindNumberOrNull(7 + start, model.getValidityDate());
    sqLiteStatement.bindStringOrNull(8 + start, model.getSmallImg());
    sqLiteStatement.bindStringOrNull(9 + start, model.getBigImg());
    sqLiteStatement.bindStringOrNull(10 + start, model.getMeasure());
    sqLiteStatement.bindNumberOrNull(11 + start, model.getPrice());
    sqLiteStatement.bindStringOrNull(12 + start, model.getPriceUnit());
    sqLiteStatement.bindStringOrNull(13 + start, model.getAdditionalDescription());
    sqLiteStatement.bindStringOrNull(14 + start, model.getAdditionalDescription2());
    sqLiteStatement.bindStringOrNull(15 + start, model.getAdditionalDescription3());
    sqLiteStatement.bindStringOrNull(16 + start, model.getClauseForLoggedUser());
    sqLiteStatement.bindStringOrNull(17 + start, model.getClauseForNotLoggedUser());
    // The null check happens before conversion, so an unset flag is stored as NULL and the
    // converter only ever sees a non-null value on the write side.
    sqLiteStatement.bindNumberOrNull(18 + start, model.isAlcohol() != null ? booleanTypeConverter.getDBValue((model.isAlcohol())) : null);
    sqLiteStatement.bindNumberOrNull(19 + start, model.isBeer() != null ? booleanTypeConverter.getDBValue((model.isBeer())) : null);
    // The badge is converted to its TEXT form only when present; otherwise NULL is bound.
    sqLiteStatement.bindStringOrNull(20 + start, model.getBadge() != null ? badgeTypeConverter.getDBValue(model.getBadge()) : null);
    sqLiteStatement.bindLong(21 + start, model.getOrder());
    sqLiteStatement.bindStringOrNull(22 + start, model.getPersonalSegmentId());
    // name() writes the exact constant name, which loadFromCursor later passes back to valueOf.
    sqLiteStatement.bindStringOrNull(23 + start, model.getType() != null ? model.getType().name(): null);
    sqLiteStatement.bindNumberOrNull(24 + start, model.getVisibleFromDate());
    sqLiteStatement.bindStringOrNull(25 + start, model.getDailyBadgeLine1());
    sqLiteStatement.bindStringOrNull(26 + start, model.getDailyBadgeLine2());
    sqLiteStatement.bindNumberOrNull(27 + start, model.isLimitedStores() != null ? booleanTypeConverter.getDBValue((model.isLimitedStores())) : null);
    sqLiteStatement.bindNumberOrNull(28 + start, model.isShowLimitedStoresUi() != null ? booleanTypeConverter.getDBValue((model.isShowLimitedStoresUi())) : null);
    sqLiteStatement.bindNumberOrNull(29 + start, model.getOmnibusPrice());
    sqLiteStatement.bindStringOrNull(30 + start, model.getOmnibusPriceUnit());
  }

  /**
   * Fills ContentValues with the same conversions as the insert statement, keyed by backticked
   * column names instead of positions, so no ordering rule applies here.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, SpecialCoupon model) {
    values.put("`id`", model.getId());
    values.put("`segmentId`", model.getSegmentId());
    values.put("`counterId`", model.getCounterId());
    values.put("`productName`", model.getProductName());
    values.put("`counter`", model.getCounter());
    values.put("`startDate`", model.getStartDate());
    values.put("`validityDate`", model.getValidityDate());
    values.put("`smallImg`", model.getSmallImg());
    values.put("`bigImg`", model.getBigImg());
    values.put("`measure`", model.getMeasure());
    values.put("`price`", model.getPrice());
    values.put("`priceUnit`", model.getPriceUnit());
    values.put("`additionalDescription`", model.getAdditionalDescription());
    values.put("`additionalDescription2`", model.getAdditionalDescription2());
    values.put("`additionalDescription3`", model.getAdditionalDescription3());
    values.put("`clauseForLoggedUser`", model.getClauseForLoggedUser());
    values.put("`clauseForNotLoggedUser`", model.getClauseForNotLoggedUser());
    values.put("`isAlcohol`", model.isAlcohol() != null ? booleanTypeConverter.getDBValue((model.isAlcohol())) : null);
    values.put("`isBeer`", model.isBeer() != null ? booleanTypeConverter.getDBValue((model.isBeer())) : null);
    values.put("`badge`", model.getBadge() != null ? badgeTypeConverter.getDBValue(model.getBadge()) : null);
    values.put("`order`", model.getOrder());
    values.put("`personalSegmentId`", model.getPersonalSegmentId());
    values.put("`type`", model.getType() != null ? model.getType().name(): null);
    values.put("`visibleFromDate`", model.getVisibleFromDate());
    values.put("`dailyBadgeLine1`", model.getDailyBadgeLine1());
    values.put("`dailyBadgeLine2`", model.getDailyBadgeLine2());
    values.put("`isLimitedStores`", model.isLimitedStores() != null ? booleanTypeConverter.getDBValue((model.isLimitedStores())) : null);
    values.put("`isShowLimitedStoresUi`", model.isShowLimitedStoresUi() != null ? booleanTypeConverter.getDBValue((model.isShowLimitedStoresUi())) : null);
    values.put("`omnibusPrice`", model.getOmnibusPrice());
    values.put("`omnibusPriceUnit`", model.getOmnibusPriceUnit());
  }

  /**
   * Update positions 1 to 30 follow the SET list of getUpdateStatementQuery without an offset.
   * Position 31 fills the WHERE placeholder.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, SpecialCoupon model) {
    sqLiteStatement.bindLong(1, model.getId());
    sqLiteStatement.bindStringOrNull(2, model.getSegmentId());
    sqLiteStatement.bindStringOrNull(3, model.getCounterId());
    sqLiteStatement.bindStringOrNull(4, model.getProductName());
    sqLiteStatement.bindStringOrNull(5, model.getCounter());
    sqLiteStatement.bindNumberOrNull(6, model.getStartDate());
    sqLiteStatement.bindNumberOrNull(7, model.getValidityDate());
    sqLiteStatement.bindStringOrNull(8, model.getSmallImg());
    sqLiteStatement.bindStringOrNull(9, model.getBigImg());
    sqLiteStatement.bindStringOrNull(10, model.getMeasure());
    sqLiteStatement.bindNumberOrNull(11, model.getPrice());
    sqLiteStatement.bindStringOrNull(12, model.getPriceUnit());
    sqLiteStatement.bindStringOrNull(13, model.getAdditionalDescription());
    sqLiteStatement.bindStringOrNull(14, model.getAdditionalDescription2());
    sqLiteStatement.bindStringOrNull(15, model.getAdditionalDescription3());
    sqLiteStatement.bindStringOrNull(16, model.getClauseForLoggedUser());
    sqLiteStatement.bindStringOrNull(17, model.getClauseForNotLoggedUser());
    sqLiteStatement.bindNumberOrNull(18, model.isAlcohol() != null ? booleanTypeConverter.getDBValue((model.isAlcohol())) : null);
    sqLiteStatement.bindNumberOrNull(19, model.isBeer() != null ? booleanTypeConverter.getDBValue((model.isBeer())) : null);
    sqLiteStatement.bindStringOrNull(20, model.getBadge() != null ? badgeTypeConverter.getDBValue(model.getBadge()) : null);
    sqLiteStatement.bindLong(21, model.getOrder());
    sqLiteStatement.bindStringOrNull(22, model.getPersonalSegmentId());
    sqLiteStatement.bindStringOrNull(23, model.getType() != null ? model.getType().name(): null);
    sqLiteStatement.bindNumberOrNull(24, model.getVisibleFromDate());
    sqLiteStatement.bindStringOrNull(25, model.getDailyBadgeLine1());
    sqLiteStatement.bindStringOrNull(26, model.getDailyBadgeLine2());
    sqLiteStatement.bindNumberOrNull(27, model.isLimitedStores() != null ? booleanTypeConverter.getDBValue((model.isLimitedStores())) : null);
    sqLiteStatement.bindNumberOrNull(28, model.isShowLimitedStoresUi() != null ? booleanTypeConverter.getDBValue((model.isShowLimitedStoresUi())) : null);
    sqLiteStatement.bindNumberOrNull(29, model.getOmnibusPrice());
    sqLiteStatement.bindStringOrNull(30, model.getOmnibusPriceUnit());
    // segmentId is bound a second time for WHERE `segmentId`=?. The row matched is the one whose
    // key equals the model's current segmentId. A model whose segmentId was changed in memory
    // therefore updates the row with the new key, if any, not the one it was loaded from.
    sqLiteStatement.bindStringOrNull(31, model.getSegmentId());
  }

  /**
   * The delete SQL has a single placeholder, the primary key, so no other field affects which row
   * is removed.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, SpecialCoupon model) {
    sqLiteStatement.bindStringOrNull(1, model.getSegmentId());
  }

  /**
   * Runs a COUNT query restricted by the primary key clause. hasData reports whether a row with
   * this segmentId is present, so the result depends only on segmentId.
   */
  @Override
  public final boolean exists(SpecialCoupon model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf().from(SpecialCoupon.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Builds the key condition used by exists and by DBFlow's key-based queries. A null segmentId is
   * passed straight to eq, whatever comparison that produces.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(SpecialCoupon model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(segmentId.eq(model.getSegmentId()));
    return clause;
  }

  /**
   * The SET list includes segmentId itself and has 30 placeholders plus the WHERE key, 31 in
   * total, matching bindToUpdateStatement.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `SpecialCoupon` SET `id`=?,`segmentId`=?,`counterId`=?,`productName`=?,`counter`=?,`startDate`=?,`validityDate`=?,`smallImg`=?,`bigImg`=?,`measure`=?,`price`=?,`priceUnit`=?,`additionalDescription`=?,`additionalDescription2`=?,`additionalDescription3`=?,`clauseForLoggedUser`=?,`clauseForNotLoggedUser`=?,`isAlcohol`=?,`isBeer`=?,`badge`=?,`order`=?,`personalSegmentId`=?,`type`=?,`visibleFromDate`=?,`dailyBadgeLine1`=?,`dailyBadgeLine2`=?,`isLimitedStores`=?,`isShowLimitedStoresUi`=?,`omnibusPrice`=?,`omnibusPriceUnit`=? WHERE `segmentId`=?";
  }

  /**
   * Removes at most the row whose segmentId equals the value bound at position 1.
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SpecialCoupon` WHERE `segmentId`=?";
  }

  /**
   * This is the INSERT used with bindToInsertStatement. The column list and the 30 placeholders
   * must keep the same order as ALL_COLUMN_PROPERTIES.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `SpecialCoupon`(`id`,`segmentId`,`counterId`,`productName`,`counter`,`startDate`,`validityDate`,`smallImg`,`bigImg`,`measure`,`price`,`priceUnit`,`additionalDescription`,`additionalDescription2`,`additionalDescription3`,`clauseForLoggedUser`,`clauseForNotLoggedUser`,`isAlcohol`,`isBeer`,`badge`,`order`,`personalSegmentId`,`type`,`visibleFromDate`,`dailyBadgeLine1`,`dailyBadgeLine2`,`isLimitedStores`,`isShowLimitedStoresUi`,`omnibusPrice`,`omnibusPriceUnit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Reads columns by name, not position, so a cursor from a query with a different column order or
   * a partial projection still loads. Columns the cursor lacks are handled by the OrDefault
   * methods and by the -1 index checks below.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, SpecialCoupon model) {
    // id and order use the int default getters, which supply a default instead of null when the
    // column is absent or NULL.
    model.setId(cursor.getIntOrDefault("id"));
    model.setSegmentId(cursor.getStringOrDefault("segmentId"));
    model.setCounterId(cursor.getStringOrDefault("counterId"));
    model.setProductName(cursor.getStringOrDefault("productName"));
    model.setCounter(cursor.getStringOrDefault("counter"));
    // Passing null as the default keeps a missing or NULL date or price as null in the model
    // instead of turning it into zero.
    model.setStartDate(cursor.getLongOrDefault("startDate", null));
    model.setValidityDate(cursor.getLongOrDefault("validityDate", null));
    model.setSmallImg(cursor.getStringOrDefault("smallImg"));
    model.setBigImg(cursor.getStringOrDefault("bigImg"));
    model.setMeasure(cursor.getStringOrDefault("measure"));
    model.setPrice(cursor.getDoubleOrDefault("price", null));
    model.setPriceUnit(cursor.getStringOrDefault("priceUnit"));
    model.setAdditionalDescription(cursor.getStringOrDefault("additionalDescription"));
    model.setAdditionalDescription2(cursor.getStringOrDefault("additionalDescription2"));
    model.setAdditionalDescription3(cursor.getStringOrDefault("additionalDescription3"));
    model.setClauseForLoggedUser(cursor.getStringOrDefault("clauseForLoggedUser"));
    model.setClauseForNotLoggedUser(cursor.getStringOrDefault("clauseForNotLoggedUser"));
    // A column index of -1 means the cursor has no such column. Both that case and a NULL value go
    // to the else branch, so the converter decides the model value for a missing flag.
    int indexisAlcohol= cursor.getColumnIndex("isAlcohol");
    if(indexisAlcohol != -1 && !cursor.isNull(indexisAlcohol)) {
      model.setAlcohol(booleanTypeConverter.getModelValue((cursor.getInt(indexisAlcohol))));
    } else {
      // The converter is still called with null instead of setting null directly, so any default
      // it defines for null applies on load.
      model.setAlcohol(booleanTypeConverter.getModelValue(null));
    }

    int indexisBeer= cursor.getColumnIndex("isBeer");
    if(indexisBeer != -1 && !cursor.isNull(indexisBeer)) {
      model.setBeer(booleanTypeConverter.getModelValue((cursor.getInt(indexisBeer))));
    } else {
      model.setBeer(booleanTypeConverter.getModelValue(null));
    }

    // The badge is read as a string, because it was written with bindStringOrNull, and is decoded
    // by the adapter's own badge converter.
    int indexbadge= cursor.getColumnIndex("badge");
    if(indexbadge != -1 && !cursor.isNull(indexbadge)) {
      model.setBadge(badgeTypeConverter.getModelValue((cursor.getString(indexbadge))));
    } else {
      model.setBadge(badgeTypeConverter.getModelValue(null));
    }

    model.setOrder(cursor.getIntOrDefault("order"));
    model.setPersonalSegmentId(cursor.getStringOrDefault("personalSegmentId"));
    // type is restored from the stored name. A missing column, a NULL value, or a name with no
    // matching constant all leave the model's type null.
    int indextype= cursor.getColumnIndex("type");
    if(indextype != -1 && !cursor.isNull(indextype)) {
      try {
        model.setType(SpecialCouponType.valueOf(cursor.getString(indextype)));
      } catch(IllegalArgumentException f) {
        model.setType(null);
      }
    } else {
      model.setType(null);
    }
    model.setVisibleFromDate(cursor.getLongOrDefault("visibleFromDate", null));
    model.setDailyBadgeLine1(cursor.getStringOrDefault("dailyBadgeLine1"));
    model.setDailyBadgeLine2(cursor.getStringOrDefault("dailyBadgeLine2"));
    // Same pattern as isAlcohol: no column or NULL goes through the converter with null, and any
    // other value is read as an int and converted.
    int indexisLimitedStores= cursor.getColumnIndex("isLimitedStores");
    if(indexisLimitedStores != -1 && !cursor.isNull(indexisLimitedStores)) {
      model.setLimitedStores(booleanTypeConverter.getModelValue((cursor.getInt(indexisLimitedStores))));
    } else {
      model.setLimitedStores(booleanTypeConverter.getModelValue(null));
    }

    int indexisShowLimitedStoresUi= cursor.getColumnIndex("isShowLimitedStoresUi");
    if(indexisShowLimitedStoresUi != -1 && !cursor.isNull(indexisShowLimitedStoresUi)) {
      model.setShowLimitedStoresUi(booleanTypeConverter.getModelValue((cursor.getInt(indexisShowLimitedStoresUi))));
    } else {
      model.setShowLimitedStoresUi(booleanTypeConverter.getModelValue(null));
    }

    // omnibusPrice mirrors price: REAL read as a double, with null kept when absent.
    model.setOmnibusPrice(cursor.getDoubleOrDefault("omnibusPrice", null));
    model.setOmnibusPriceUnit(cursor.getStringOrDefault("omnibusPriceUnit"));
  }

  /**
   * DBFlow uses this class to match the adapter with SpecialCoupon in queries such as the one in
   * exists.
   */
  @Override
  public final Class<SpecialCoupon> getModelClass() {
    return SpecialCoupon.class;
  }

  /**
   * Returns the shared static array itself, not a copy, so callers must not modify its elements.
   */
  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }
}
