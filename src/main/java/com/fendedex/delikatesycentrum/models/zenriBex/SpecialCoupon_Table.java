package com.fendedex.delikatesycentrum.models.zenriBex;

import android.content.ContentValues;

import com.fendedex.delikatesycentrum.functional.database.converters.SpecialCouponBadgeConverter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import sql.QueryBuilder;

import language.ConditionGroup;
import language.Database;

import property.ColumnDef;
import property.ColumnProperty;
import property.EnumProperty;
import property.TypeConvertedProperty;

import database.DatabaseStatement;
import database.DatabaseWrapper;
import database.FlowCursor;

import converter.BooleanConverter;
import converter.TypeConverter;

/**
 * Maps SpecialCoupon to the `SpecialCoupon` table. Rows are keyed by segmentId, not id. The column
 * order used in the create, insert and update statements, ALL_COLUMN_PROPERTIES and every bind
 * method must match, because parameters are bound by position.
 */
public final class SpecialCoupon_Table extends ModelAdapter<SpecialCoupon> {
  public static final ColumnProperty id = new ColumnProperty(SpecialCoupon.class, "id");

  public static final ColumnProperty segmentId = new ColumnProperty(SpecialCoupon.class, "segmentId");

  public static final ColumnProperty counterId = new ColumnProperty(SpecialCoupon.class, "counterId");

  public static final ColumnProperty productName = new ColumnProperty(SpecialCoupon.class, "productName");

  public static final ColumnProperty counter = new ColumnProperty(SpecialCoupon.class, "counter");

  public static final ColumnProperty startDate = new ColumnProperty(SpecialCoupon.class, "startDate");

  public static final ColumnProperty validityDate = new ColumnProperty(SpecialCoupon.class, "validityDate");

  public static final ColumnProperty smallImg = new ColumnProperty(SpecialCoupon.class, "smallImg");

  public static final ColumnProperty bigImg = new ColumnProperty(SpecialCoupon.class, "bigImg");

  public static final ColumnProperty measure = new ColumnProperty(SpecialCoupon.class, "measure");

  public static final ColumnProperty price = new ColumnProperty(SpecialCoupon.class, "price");

  public static final ColumnProperty priceUnit = new ColumnProperty(SpecialCoupon.class, "priceUnit");

  public static final ColumnProperty additionalDescription = new ColumnProperty(SpecialCoupon.class, "additionalDescription");

  public static final ColumnProperty additionalDescription2 = new ColumnProperty(SpecialCoupon.class, "additionalDescription2");

  public static final ColumnProperty additionalDescription3 = new ColumnProperty(SpecialCoupon.class, "additionalDescription3");

  public static final ColumnProperty clauseForLoggedUser = new ColumnProperty(SpecialCoupon.class, "clauseForLoggedUser");

  public static final ColumnProperty clauseForNotLoggedUser = new ColumnProperty(SpecialCoupon.class, "clauseForNotLoggedUser");

  /**
   * The converter is an instance field while this property is static, so it is looked up when
   * needed instead of being referenced here. The getter casts the adapter it gets back, so that
   * adapter must be a SpecialCoupon_Table or the cast throws ClassCastException.
   */
  public static final TypeConvertedProperty isAlcohol = new TypeConvertedProperty(SpecialCoupon.class, "isAlcohol", true,
    new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> table) {
      return ((SpecialCoupon_Table)FlowManager.f(table)).booleanTypeConverter;
    }
  });

  public static final TypeConvertedProperty isBeer = new TypeConvertedProperty(SpecialCoupon.class, "isBeer", true,
    new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> table) {
      return ((SpecialCoupon_Table)FlowManager.f(table)).booleanTypeConverter;
    }
  });

  public static final TypeConvertedProperty badge = new TypeConvertedProperty(SpecialCoupon.class, "badge", true,
    new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> table) {
      return ((SpecialCoupon_Table)FlowManager.f(table)).badgeTypeConverter;
    }
  });

  /**
   * "order" is an SQL keyword, so this column works only because every statement and ContentValues
   * key quotes it in backticks.
   */
  public static final ColumnProperty order = new ColumnProperty(SpecialCoupon.class, "order");

  public static final ColumnProperty personalSegmentId = new ColumnProperty(SpecialCoupon.class, "personalSegmentId");

  public static final EnumProperty type = new EnumProperty(SpecialCoupon.class, "type");

  public static final ColumnProperty visibleFromDate = new ColumnProperty(SpecialCoupon.class, "visibleFromDate");

  public static final ColumnProperty dailyBadgeLine1 = new ColumnProperty(SpecialCoupon.class, "dailyBadgeLine1");

  public static final ColumnProperty dailyBadgeLine2 = new ColumnProperty(SpecialCoupon.class, "dailyBadgeLine2");

  public static final TypeConvertedProperty isLimitedStores = new TypeConvertedProperty(SpecialCoupon.class, "isLimitedStores", true,
    new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> table) {
      return ((SpecialCoupon_Table)FlowManager.f(table)).booleanTypeConverter;
    }
  });

  public static final TypeConvertedProperty isShowLimitedStoresUi = new TypeConvertedProperty(SpecialCoupon.class, "isShowLimitedStoresUi", true,
    new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> table) {
      return ((SpecialCoupon_Table)FlowManager.f(table)).booleanTypeConverter;
    }
  });

  public static final ColumnProperty omnibusPrice = new ColumnProperty(SpecialCoupon.class, "omnibusPrice");

  public static final ColumnProperty omnibusPriceUnit = new ColumnProperty(SpecialCoupon.class, "omnibusPriceUnit");

  /**
   * Entries follow the same order as the creation query's column list; keep them in step when
   * adding or removing a column.
   */
  public static final ColumnDef[] ALL_COLUMN_PROPERTIES = new ColumnDef[]{id,segmentId,counterId,productName,counter,startDate,validityDate,smallImg,bigImg,measure,price,priceUnit,additionalDescription,additionalDescription2,additionalDescription3,clauseForLoggedUser,clauseForNotLoggedUser,isAlcohol,isBeer,badge,order,personalSegmentId,type,visibleFromDate,dailyBadgeLine1,dailyBadgeLine2,isLimitedStores,isShowLimitedStoresUi,omnibusPrice,omnibusPriceUnit};

  /**
   * Set once in the constructor from the shared converters and reused for all four Boolean
   * columns.
   */
  private final BooleanConverter booleanTypeConverter;

  /**
   * Each adapter instance owns its own badge converter; the badge property reaches it through the
   * adapter.
   */
  private final SpecialCouponBadgeConverter badgeTypeConverter = new SpecialCouponBadgeConverter();

  /**
   * The cast throws ClassCastException if the converter registered for Boolean is not a
   * BooleanConverter.
   */
  public SpecialCoupon_Table(DatabaseHolder globalTypeConverters, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    booleanTypeConverter = (BooleanConverter) globalTypeConverters.getTypeConverterForClass(Boolean.class);
  }

  /**
   * Resolves a column name to its property. The cases hold backtick-quoted names, so the
   * normalized input has to compare in that quoted form.
   */
  @Override
  public final ColumnProperty getProperty(String columnName) {
    columnName = QueryBuilder.p(columnName);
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
      // Any name not in this table fails here instead of returning null.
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

  @Override
  public final String getCreationQuery() {
    // PRIMARY KEY(`segmentId`) makes segmentId unique, so a plain insert of an existing segmentId
    // fails on the constraint. The key column has no NOT NULL, and `id` has no constraint at all,
    // so duplicate ids are allowed.
    return "CREATE TABLE IF NOT EXISTS `SpecialCoupon`(`id` INTEGER, `segmentId` TEXT, `counterId` TEXT, `productName` TEXT, `counter` TEXT, `startDate` INTEGER, `validityDate` INTEGER, `smallImg` TEXT, `bigImg` TEXT, `measure` TEXT, `price` REAL, `priceUnit` TEXT, `additionalDescription` TEXT, `additionalDescription2` TEXT, `additionalDescription3` TEXT, `clauseForLoggedUser` TEXT, `clauseForNotLoggedUser` TEXT, `isAlcohol` INTEGER, `isBeer` INTEGER, `badge` TEXT, `order` INTEGER, `personalSegmentId` TEXT, `type` TEXT, `visibleFromDate` INTEGER, `dailyBadgeLine1` TEXT, `dailyBadgeLine2` TEXT, `isLimitedStores` INTEGER, `isShowLimitedStoresUi` INTEGER, `omnibusPrice` REAL, `omnibusPriceUnit` TEXT, PRIMARY KEY(`segmentId`))";
  }

  /**
   * Positions are 1-based and shifted by start, so this block can follow earlier parameters in the
   * same statement. With start 0, id goes to 1 and omnibusPriceUnit to 30.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, SpecialCoupon model, int start) {
    sqLiteStatement.F(1 + start, model.getId());
    sqLiteStatement.d(2 + start, model.getSegmentId());
    sqLiteStatement.d(3 + start, model.getCounterId());
    sqLiteStatement.d(4 + start, model.getProductName());
    sqLiteStatement.d(5 + start, model.getCounter());
    sqLiteStatement.e(6 + start, model.getStartDate());
    sqLiteStatement.e(7 + start, model.getValidityDate());
    sqLiteStatement.d(8 + start, model.getSmallImg());
    sqLiteStatement.d(9 + start, model.getBigImg());
    sqLiteStatement.d(10 + start, model.getMeasure());
    sqLiteStatement.b(11 + start, model.getPrice());
    sqLiteStatement.d(12 + start, model.getPriceUnit());
    sqLiteStatement.d(13 + start, model.getAdditionalDescription());
    sqLiteStatement.d(14 + start, model.getAdditionalDescription2());
    sqLiteStatement.d(15 + start, model.getAdditionalDescription3());
    sqLiteStatement.d(16 + start, model.getClauseForLoggedUser());
    sqLiteStatement.d(17 + start, model.getClauseForNotLoggedUser());
    // Null flags are written as SQL NULL, and the converter is called only with a non-null value.
    // The same rule applies to every converted column on write.
    sqLiteStatement.e(18 + start, model.isAlcohol() != null ? booleanTypeConverter.a((model.isAlcohol())) : null);
    sqLiteStatement.e(19 + start, model.isBeer() != null ? booleanTypeConverter.a((model.isBeer())) : null);
    // A null badge is stored as NULL without calling the badge converter.
    sqLiteStatement.d(20 + start, model.getBadge() != null ? badgeTypeConverter.getDBValue(model.getBadge()) : null);
    sqLiteStatement.F(21 + start, model.getOrder());
    sqLiteStatement.d(22 + start, model.getPersonalSegmentId());
    // The enum is stored by its constant name. Renaming a constant leaves old rows unreadable as
    // that value, and loadFromCursor then turns them into null.
    sqLiteStatement.d(23 + start, model.getType() != null ? model.getType().name(): null);
    sqLiteStatement.e(24 + start, model.getVisibleFromDate());
    sqLiteStatement.d(25 + start, model.getDailyBadgeLine1());
    sqLiteStatement.d(26 + start, model.getDailyBadgeLine2());
    sqLiteStatement.e(27 + start, model.isLimitedStores() != null ? booleanTypeConverter.a((model.isLimitedStores())) : null);
    sqLiteStatement.e(28 + start, model.isShowLimitedStoresUi() != null ? booleanTypeConverter.a((model.isShowLimitedStoresUi())) : null);
    sqLiteStatement.b(29 + start, model.getOmnibusPrice());
    sqLiteStatement.d(30 + start, model.getOmnibusPriceUnit());
  }

  /**
   * The keys are backtick-quoted, matching the names in the SQL strings. Null conversions follow
   * the same rules as bindToInsertStatement.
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
    values.put("`isAlcohol`", model.isAlcohol() != null ? booleanTypeConverter.a((model.isAlcohol())) : null);
    values.put("`isBeer`", model.isBeer() != null ? booleanTypeConverter.a((model.isBeer())) : null);
    values.put("`badge`", model.getBadge() != null ? badgeTypeConverter.getDBValue(model.getBadge()) : null);
    values.put("`order`", model.getOrder());
    values.put("`personalSegmentId`", model.getPersonalSegmentId());
    values.put("`type`", model.getType() != null ? model.getType().name(): null);
    values.put("`visibleFromDate`", model.getVisibleFromDate());
    values.put("`dailyBadgeLine1`", model.getDailyBadgeLine1());
    values.put("`dailyBadgeLine2`", model.getDailyBadgeLine2());
    values.put("`isLimitedStores`", model.isLimitedStores() != null ? booleanTypeConverter.a((model.isLimitedStores())) : null);
    values.put("`isShowLimitedStoresUi`", model.isShowLimitedStoresUi() != null ? booleanTypeConverter.a((model.isShowLimitedStoresUi())) : null);
    values.put("`omnibusPrice`", model.getOmnibusPrice());
    values.put("`omnibusPriceUnit`", model.getOmnibusPriceUnit());
  }

  /**
   * Binds 31 parameters: 1–30 fill the SET list in column order, and 31 fills the WHERE clause.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, SpecialCoupon model) {
    sqLiteStatement.F(1, model.getId());
    sqLiteStatement.d(2, model.getSegmentId());
    sqLiteStatement.d(3, model.getCounterId());
    sqLiteStatement.d(4, model.getProductName());
    sqLiteStatement.d(5, model.getCounter());
    sqLiteStatement.e(6, model.getStartDate());
    sqLiteStatement.e(7, model.getValidityDate());
    sqLiteStatement.d(8, model.getSmallImg());
    sqLiteStatement.d(9, model.getBigImg());
    sqLiteStatement.d(10, model.getMeasure());
    sqLiteStatement.b(11, model.getPrice());
    sqLiteStatement.d(12, model.getPriceUnit());
    sqLiteStatement.d(13, model.getAdditionalDescription());
    sqLiteStatement.d(14, model.getAdditionalDescription2());
    sqLiteStatement.d(15, model.getAdditionalDescription3());
    sqLiteStatement.d(16, model.getClauseForLoggedUser());
    sqLiteStatement.d(17, model.getClauseForNotLoggedUser());
    sqLiteStatement.e(18, model.isAlcohol() != null ? booleanTypeConverter.a((model.isAlcohol())) : null);
    sqLiteStatement.e(19, model.isBeer() != null ? booleanTypeConverter.a((model.isBeer())) : null);
    sqLiteStatement.d(20, model.getBadge() != null ? badgeTypeConverter.getDBValue(model.getBadge()) : null);
    sqLiteStatement.F(21, model.getOrder());
    sqLiteStatement.d(22, model.getPersonalSegmentId());
    sqLiteStatement.d(23, model.getType() != null ? model.getType().name(): null);
    sqLiteStatement.e(24, model.getVisibleFromDate());
    sqLiteStatement.d(25, model.getDailyBadgeLine1());
    sqLiteStatement.d(26, model.getDailyBadgeLine2());
    sqLiteStatement.e(27, model.isLimitedStores() != null ? booleanTypeConverter.a((model.isLimitedStores())) : null);
    sqLiteStatement.e(28, model.isShowLimitedStoresUi() != null ? booleanTypeConverter.a((model.isShowLimitedStoresUi())) : null);
    sqLiteStatement.b(29, model.getOmnibusPrice());
    sqLiteStatement.d(30, model.getOmnibusPriceUnit());
    // Both 2 and 31 take the model's current segmentId. If a model's segmentId is changed and then
    // updated, the statement targets the row with the new key, not the old one, and changes
    // nothing when no such row exists.
    sqLiteStatement.d(31, model.getSegmentId());
  }

  /**
   * Deletes match on segmentId alone, so every other field of the model is ignored.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, SpecialCoupon model) {
    sqLiteStatement.d(1, model.getSegmentId());
  }

  /**
   * True when a row with this model's segmentId exists; id plays no part.
   */
  @Override
  public final boolean exists(SpecialCoupon model, DatabaseWrapper wrapper) {
    return Database.d().a(SpecialCoupon.class).C(getPrimaryConditionClause(model)).j(wrapper);
  }

  /**
   * Built only from segmentId, the table's sole primary-key column.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(SpecialCoupon model) {
    ConditionGroup clause = ConditionGroup.H();
    clause.F(segmentId.d(model.getSegmentId()));
    return clause;
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `SpecialCoupon` SET `id`=?,`segmentId`=?,`counterId`=?,`productName`=?,`counter`=?,`startDate`=?,`validityDate`=?,`smallImg`=?,`bigImg`=?,`measure`=?,`price`=?,`priceUnit`=?,`additionalDescription`=?,`additionalDescription2`=?,`additionalDescription3`=?,`clauseForLoggedUser`=?,`clauseForNotLoggedUser`=?,`isAlcohol`=?,`isBeer`=?,`badge`=?,`order`=?,`personalSegmentId`=?,`type`=?,`visibleFromDate`=?,`dailyBadgeLine1`=?,`dailyBadgeLine2`=?,`isLimitedStores`=?,`isShowLimitedStoresUi`=?,`omnibusPrice`=?,`omnibusPriceUnit`=? WHERE `segmentId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SpecialCoupon` WHERE `segmentId`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The VALUES list has 30 placeholders, one per column, in the order bindToInsertStatement
    // fills them.
    return "INSERT INTO `SpecialCoupon`(`id`,`segmentId`,`counterId`,`productName`,`counter`,`startDate`,`validityDate`,`smallImg`,`bigImg`,`measure`,`price`,`priceUnit`,`additionalDescription`,`additionalDescription2`,`additionalDescription3`,`clauseForLoggedUser`,`clauseForNotLoggedUser`,`isAlcohol`,`isBeer`,`badge`,`order`,`personalSegmentId`,`type`,`visibleFromDate`,`dailyBadgeLine1`,`dailyBadgeLine2`,`isLimitedStores`,`isShowLimitedStoresUi`,`omnibusPrice`,`omnibusPriceUnit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Fills the model from the current cursor row. Converted and enum columns look up their index
   * first, so a column missing from the cursor is treated the same as a NULL value.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, SpecialCoupon model) {
    model.setId(cursor.o("id"));
    model.setSegmentId(cursor.W("segmentId"));
    model.setCounterId(cursor.W("counterId"));
    model.setProductName(cursor.W("productName"));
    model.setCounter(cursor.W("counter"));
    model.setStartDate(cursor.P("startDate", null));
    model.setValidityDate(cursor.P("validityDate", null));
    model.setSmallImg(cursor.W("smallImg"));
    model.setBigImg(cursor.W("bigImg"));
    model.setMeasure(cursor.W("measure"));
    model.setPrice(cursor.h("price", null));
    model.setPriceUnit(cursor.W("priceUnit"));
    model.setAdditionalDescription(cursor.W("additionalDescription"));
    model.setAdditionalDescription2(cursor.W("additionalDescription2"));
    model.setAdditionalDescription3(cursor.W("additionalDescription3"));
    model.setClauseForLoggedUser(cursor.W("clauseForLoggedUser"));
    model.setClauseForNotLoggedUser(cursor.W("clauseForNotLoggedUser"));
    // An index of -1 means the cursor has no isAlcohol column, as with a projection that leaves it
    // out; cursor.isNull is then not called with that index.
    int indexisAlcohol= cursor.getColumnIndex("isAlcohol");
    if(indexisAlcohol != -1 && !cursor.isNull(indexisAlcohol)) {
      model.setAlcohol(booleanTypeConverter.b((cursor.getInt(indexisAlcohol))));
    } else {
      // Unlike writes, reads pass null to the converter, so the converter has to accept null.
      model.setAlcohol(booleanTypeConverter.b(null));
    }

    int indexisBeer= cursor.getColumnIndex("isBeer");
    if(indexisBeer != -1 && !cursor.isNull(indexisBeer)) {
      model.setBeer(booleanTypeConverter.b((cursor.getInt(indexisBeer))));
    } else {
      model.setBeer(booleanTypeConverter.b(null));
    }

    int indexbadge= cursor.getColumnIndex("badge");
    if(indexbadge != -1 && !cursor.isNull(indexbadge)) {
      model.setBadge(badgeTypeConverter.getModelValue((cursor.getString(indexbadge))));
    } else {
      // The badge converter also receives null here when the column is NULL or absent.
      model.setBadge(badgeTypeConverter.getModelValue(null));
    }

    model.setOrder(cursor.o("order"));
    model.setPersonalSegmentId(cursor.W("personalSegmentId"));
    // Type is read without a converter: NULL or an absent column yields null.
    int indextype= cursor.getColumnIndex("type");
    if(indextype != -1 && !cursor.isNull(indextype)) {
      // valueOf throws IllegalArgumentException for a stored name with no matching constant.
      try {
        model.setType(SpecialCouponType.valueOf(cursor.getString(indextype)));
      } catch(IllegalArgumentException f) {
        // An unknown stored name becomes null instead of failing the whole row.
        model.setType(null);
      }
    } else {
      model.setType(null);
    }
    model.setVisibleFromDate(cursor.P("visibleFromDate", null));
    model.setDailyBadgeLine1(cursor.W("dailyBadgeLine1"));
    model.setDailyBadgeLine2(cursor.W("dailyBadgeLine2"));
    int indexisLimitedStores= cursor.getColumnIndex("isLimitedStores");
    if(indexisLimitedStores != -1 && !cursor.isNull(indexisLimitedStores)) {
      model.setLimitedStores(booleanTypeConverter.b((cursor.getInt(indexisLimitedStores))));
    } else {
      model.setLimitedStores(booleanTypeConverter.b(null));
    }

    int indexisShowLimitedStoresUi= cursor.getColumnIndex("isShowLimitedStoresUi");
    if(indexisShowLimitedStoresUi != -1 && !cursor.isNull(indexisShowLimitedStoresUi)) {
      model.setShowLimitedStoresUi(booleanTypeConverter.b((cursor.getInt(indexisShowLimitedStoresUi))));
    } else {
      model.setShowLimitedStoresUi(booleanTypeConverter.b(null));
    }

    model.setOmnibusPrice(cursor.h("omnibusPrice", null));
    model.setOmnibusPriceUnit(cursor.W("omnibusPriceUnit"));
  }

  @Override
  public final Class<SpecialCoupon> getModelClass() {
    return SpecialCoupon.class;
  }

  @Override
  public final ColumnDef[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }
}
