/*
 * Maps one SQLite table of promotion-product rows to and from ViewPromoProducts2InternalTable
 * objects by extending DBFlow's ModelAdapter. The static Property fields and the hand-written SQL
 * strings list the same 46 columns in the same order, and every bind method, the ContentValues
 * writer and the cursor reader rely on that order. The public insert, save, update and delete
 * overrides all go through the *Associations methods, which write the main row first and then the
 * model's tag, ingredient and nutrition-value lists through their own DBFlow adapters. Rows are
 * keyed by the pair productId plus promotion_promoId, and duplicates on that pair replace the
 * older row rather than failing.
 */
package com.fendedex.delikatesycentrum.functional.database.views;

import android.content.ContentValues;

import com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType;
import com.fendedex.delikatesycentrum.models.database.products.Ingredient;
import com.fendedex.delikatesycentrum.models.database.products.NutritionValue;
import com.fendedex.delikatesycentrum.models.database.products.Tag;
import com.fendedex.delikatesycentrum.models.product.ProductSubpromotionType;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Declares no instance fields of its own, so all state comes from the superclass and the
 * DatabaseDefinition passed to the constructor; the static Property objects are shared by every
 * instance.
 */
public final class ViewPromoProducts2Adapter extends ModelAdapter<ViewPromoProducts2InternalTable> {
  /**
   * Mapping from the SQL column name to the internal column object.
   */
  public static final Property productIdProperty = new Property(ViewPromoProducts2InternalTable.class, "productId");

  public static final Property orderProperty = new Property(ViewPromoProducts2InternalTable.class, "order");

  public static final Property productNameProperty = new Property(ViewPromoProducts2InternalTable.class, "productName");

  public static final Property productTypeProperty = new Property(ViewPromoProducts2InternalTable.class, "productType");

  public static final Property imageUrlProperty = new Property(ViewPromoProducts2InternalTable.class, "imageUrl");

  public static final Property bigImageUrlProperty = new Property(ViewPromoProducts2InternalTable.class, "bigImageUrl");

  public static final Property priceProperty = new Property(ViewPromoProducts2InternalTable.class, "price");

  public static final Property quantityUnitProperty = new Property(ViewPromoProducts2InternalTable.class, "quantityUnit");

  public static final Property eanCodeProperty = new Property(ViewPromoProducts2InternalTable.class, "eanCode");

  public static final Property promoDescriptionProperty = new Property(ViewPromoProducts2InternalTable.class, "promoDescription");

  public static final Property sapIdProperty = new Property(ViewPromoProducts2InternalTable.class, "sapId");

  public static final Property marketingNameProperty = new Property(ViewPromoProducts2InternalTable.class, "marketingName");

  public static final Property marketingSubnameProperty = new Property(ViewPromoProducts2InternalTable.class, "marketingSubname");

  public static final Property isProductStrongAlcoholProperty = new Property(ViewPromoProducts2InternalTable.class, "isProductStrongAlcohol");

  public static final Property isProductBeerProperty = new Property(ViewPromoProducts2InternalTable.class, "isProductBeer");

  /**
   * The column is promotion_promoId, but on the model it is read and written as the field promoId,
   * and it is the second half of the primary key used by primaryKeyCondition.
   */
  public static final Property promotionPromoIdProperty = new Property(ViewPromoProducts2InternalTable.class, "promotion_promoId");

  public static final Property promotionPriceProperty = new Property(ViewPromoProducts2InternalTable.class, "promotionPrice");

  public static final Property weightProperty = new Property(ViewPromoProducts2InternalTable.class, "weight");

  /**
   * The name column holds the model field promoName, not productName, as the cursor reader and all
   * bind methods show.
   */
  public static final Property nameProperty = new Property(ViewPromoProducts2InternalTable.class, "name");

  /**
   * The description column is written from model.promoDescription, the same field that also fills
   * the promoDescription column.
   */
  public static final Property descriptionProperty = new Property(ViewPromoProducts2InternalTable.class, "description");

  public static final Property fromDateMsProperty = new Property(ViewPromoProducts2InternalTable.class, "fromDateMs");

  public static final Property toDateMsProperty = new Property(ViewPromoProducts2InternalTable.class, "toDateMs");

  /**
   * Holds the PromotionType enum constant's name() as TEXT, or NULL when the model's promotionType
   * is null.
   */
  public static final Property typeProperty = new Property(ViewPromoProducts2InternalTable.class, "type");

  public static final Property isHitProductProperty = new Property(ViewPromoProducts2InternalTable.class, "isHitProduct");

  public static final Property promotionDeliPriceProperty = new Property(ViewPromoProducts2InternalTable.class, "promotionDeliPrice");

  public static final Property omnibusPriceProperty = new Property(ViewPromoProducts2InternalTable.class, "omnibusPrice");

  public static final Property omnibusProductTypeProperty = new Property(ViewPromoProducts2InternalTable.class, "omnibusProductType");

  public static final Property priceDescriptionProperty = new Property(ViewPromoProducts2InternalTable.class, "priceDescription");

  public static final Property deliDescriptionProperty = new Property(ViewPromoProducts2InternalTable.class, "deliDescription");

  public static final Property promotionProductFromDateProperty = new Property(ViewPromoProducts2InternalTable.class, "promotionProductFromDate");

  public static final Property promotionProductToDateProperty = new Property(ViewPromoProducts2InternalTable.class, "promotionProductToDate");

  /**
   * The mutation column is backed by the model field promotionMutation.
   */
  public static final Property mutationProperty = new Property(ViewPromoProducts2InternalTable.class, "mutation");

  public static final Property promotionProductOrderProperty = new Property(ViewPromoProducts2InternalTable.class, "promotionProductOrder");

  public static final Property promotionOrderProperty = new Property(ViewPromoProducts2InternalTable.class, "promotionOrder");

  public static final Property pointsCampaignWalletIdProperty = new Property(ViewPromoProducts2InternalTable.class, "pointsCampaignWalletId");

  public static final Property actionNameProperty = new Property(ViewPromoProducts2InternalTable.class, "actionName");

  public static final Property actionDateFromProperty = new Property(ViewPromoProducts2InternalTable.class, "actionDateFrom");

  public static final Property actionDateToProperty = new Property(ViewPromoProducts2InternalTable.class, "actionDateTo");

  public static final Property actionPriceProperty = new Property(ViewPromoProducts2InternalTable.class, "actionPrice");

  public static final Property actionDescriptionProperty = new Property(ViewPromoProducts2InternalTable.class, "actionDescription");

  public static final Property actionAdditionalDescriptionProperty = new Property(ViewPromoProducts2InternalTable.class, "actionAdditionalDescription");

  public static final Property actionBadgeProperty = new Property(ViewPromoProducts2InternalTable.class, "actionBadge");

  public static final Property actionDeeplinkProperty = new Property(ViewPromoProducts2InternalTable.class, "actionDeeplink");

  /**
   * Like type, this column stores the ProductSubpromotionType constant's name() as TEXT, or NULL.
   */
  public static final Property subpromotionTypeProperty = new Property(ViewPromoProducts2InternalTable.class, "subpromotionType");

  public static final Property badgeDescProperty = new Property(ViewPromoProducts2InternalTable.class, "badgeDesc");

  public static final Property badgeProperty = new Property(ViewPromoProducts2InternalTable.class, "badge");

  /**
   * Lists the 46 properties in exactly the column order used by the CREATE, INSERT and UPDATE
   * strings, so a column added or moved here must be changed in those strings and in every bind
   * method too.
   */
  public static final IProperty[] allColumnProperties = new IProperty[]{productIdProperty, orderProperty, productNameProperty, productTypeProperty, imageUrlProperty, bigImageUrlProperty, priceProperty, quantityUnitProperty, eanCodeProperty, promoDescriptionProperty, sapIdProperty, marketingNameProperty, marketingSubnameProperty, isProductStrongAlcoholProperty, isProductBeerProperty, promotionPromoIdProperty, promotionPriceProperty, weightProperty, nameProperty, descriptionProperty, fromDateMsProperty, toDateMsProperty, typeProperty, isHitProductProperty, promotionDeliPriceProperty, omnibusPriceProperty, omnibusProductTypeProperty, priceDescriptionProperty, deliDescriptionProperty, promotionProductFromDateProperty, promotionProductToDateProperty, mutationProperty, promotionProductOrderProperty, promotionOrderProperty, pointsCampaignWalletIdProperty, actionNameProperty, actionDateFromProperty, actionDateToProperty, actionPriceProperty, actionDescriptionProperty, actionAdditionalDescriptionProperty, actionBadgeProperty, actionDeeplinkProperty, subpromotionTypeProperty, badgeDescProperty, badgeProperty};

  @Override
  public final Class<ViewPromoProducts2InternalTable> getModelClass() {
    return ViewPromoProducts2InternalTable.class;
  }

  @Override
  public final String getTableName() {
    // Backticks quote the table name, matching how every column name is quoted in the SQL strings
    // and ContentValues keys; this matters because one column is named order, which is an SQL
    // keyword.
    return "`ViewPromoProducts2InternalTable`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Has 48 placeholders: positions 1 to 46 set every column in table order and positions 47 and
    // 48 select the row by productId and promotion_promoId, all filled by
    // bindValuesToUpdateStatement. OR REPLACE means that if the new values collide with another
    // row's key, that other row is removed rather than the update failing.
    return "UPDATE OR REPLACE `ViewPromoProducts2InternalTable` SET `productId`=?,`order`=?,`productName`=?,`productType`=?,`imageUrl`=?,`bigImageUrl`=?,`price`=?,`quantityUnit`=?,`eanCode`=?,`promoDescription`=?,`sapId`=?,`marketingName`=?,`marketingSubname`=?,`isProductStrongAlcohol`=?,`isProductBeer`=?,`promotion_promoId`=?,`promotionPrice`=?,`weight`=?,`name`=?,`description`=?,`fromDateMs`=?,`toDateMs`=?,`type`=?,`isHitProduct`=?,`promotionDeliPrice`=?,`omnibusPrice`=?,`omnibusProductType`=?,`priceDescription`=?,`deliDescription`=?,`promotionProductFromDate`=?,`promotionProductToDate`=?,`mutation`=?,`promotionProductOrder`=?,`promotionOrder`=?,`pointsCampaignWalletId`=?,`actionName`=?,`actionDateFrom`=?,`actionDateTo`=?,`actionPrice`=?,`actionDescription`=?,`actionAdditionalDescription`=?,`actionBadge`=?,`actionDeeplink`=?,`subpromotionType`=?,`badgeDesc`=?,`badge`=? WHERE `productId`=? AND `promotion_promoId`=?";
  }

  @Override
  public final String getCreationQuery() {
    // The composite primary key with ON CONFLICT REPLACE means inserting a second row with the
    // same productId and promotion_promoId silently replaces the first. productName uses NOCASE
    // collation, so equality and ordering on that column ignore ASCII letter case, for example
    // treating Ser and SER as equal.
    return "CREATE TABLE IF NOT EXISTS `ViewPromoProducts2InternalTable`(`productId` TEXT, `order` INTEGER, `productName` TEXT COLLATE NOCASE, `productType` TEXT, `imageUrl` TEXT, `bigImageUrl` TEXT, `price` REAL, `quantityUnit` TEXT, `eanCode` TEXT, `promoDescription` TEXT, `sapId` TEXT, `marketingName` TEXT, `marketingSubname` TEXT, `isProductStrongAlcohol` INTEGER, `isProductBeer` INTEGER, `promotion_promoId` INTEGER, `promotionPrice` REAL, `weight` REAL, `name` TEXT, `description` TEXT, `fromDateMs` INTEGER, `toDateMs` INTEGER, `type` TEXT, `isHitProduct` INTEGER, `promotionDeliPrice` REAL, `omnibusPrice` REAL, `omnibusProductType` INTEGER, `priceDescription` TEXT, `deliDescription` TEXT, `promotionProductFromDate` INTEGER, `promotionProductToDate` INTEGER, `mutation` TEXT, `promotionProductOrder` INTEGER, `promotionOrder` INTEGER, `pointsCampaignWalletId` TEXT, `actionName` TEXT, `actionDateFrom` INTEGER, `actionDateTo` INTEGER, `actionPrice` REAL, `actionDescription` TEXT, `actionAdditionalDescription` TEXT, `actionBadge` TEXT, `actionDeeplink` TEXT, `subpromotionType` TEXT, `badgeDesc` TEXT, `badge` TEXT, PRIMARY KEY(`productId`, `promotion_promoId`) ON CONFLICT REPLACE)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // The two placeholders take productId then promotion_promoId, in the order
    // bindPrimaryKeyToDeleteStatement binds them.
    return "DELETE FROM `ViewPromoProducts2InternalTable` WHERE `productId`=? AND `promotion_promoId`=?";
  }

  @Override
  public void bindToInsertValues(ContentValues values, ViewPromoProducts2InternalTable model) {
    // Delegates so that ContentValues-based inserts use the same column keys and value conversions
    // as putValuesToContentValues.
    putValuesToContentValues(values,model);
  }

  @Override
  public void bindToInsertStatement(DatabaseStatement statement, ViewPromoProducts2InternalTable model,
      int start) {
    // start is an offset added to every placeholder position, so with start 0 productId lands on
    // placeholder 1 and badge on placeholder 46.
    bindValuesToInsertStatement(statement,model,start);
  }

  @Override
  public void bindToUpdateStatement(DatabaseStatement statement, ViewPromoProducts2InternalTable model) {
    bindValuesToUpdateStatement(statement,model);
  }

  @Override
  public void bindToDeleteStatement(DatabaseStatement statement, ViewPromoProducts2InternalTable model) {
    // Only the two key columns are bound, matching the two placeholders of the delete query.
    bindPrimaryKeyToDeleteStatement(statement,model);
  }

  @Override
  public void loadFromCursor(FlowCursor cursor, ViewPromoProducts2InternalTable model) {
    readCursorFields(cursor,model);
  }

  @Override
  public boolean exists(ViewPromoProducts2InternalTable model, DatabaseWrapper wrapper) {
    // Runs a count query against the given wrapper instead of checking any in-memory state.
    return existsByPrimaryKey(model,wrapper);
  }

  @Override
  public final com.raizlabs.android.dbflow.annotation.ConflictAction getUpdateOnConflictAction() {
    // REPLACE for updates matches the UPDATE OR REPLACE text of the update query.
    return com.raizlabs.android.dbflow.annotation.ConflictAction.REPLACE;
  }

  @Override
  public final com.raizlabs.android.dbflow.annotation.ConflictAction getInsertOnConflictAction() {
    // REPLACE for inserts matches both the INSERT OR REPLACE text and the table's ON CONFLICT
    // REPLACE key clause.
    return com.raizlabs.android.dbflow.annotation.ConflictAction.REPLACE;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Has 46 placeholders in table column order; bindValuesToInsertStatement fills them, shifted
    // by its start offset.
    return "INSERT OR REPLACE INTO `ViewPromoProducts2InternalTable`(`productId`,`order`,`productName`,`productType`,`imageUrl`,`bigImageUrl`,`price`,`quantityUnit`,`eanCode`,`promoDescription`,`sapId`,`marketingName`,`marketingSubname`,`isProductStrongAlcohol`,`isProductBeer`,`promotion_promoId`,`promotionPrice`,`weight`,`name`,`description`,`fromDateMs`,`toDateMs`,`type`,`isHitProduct`,`promotionDeliPrice`,`omnibusPrice`,`omnibusProductType`,`priceDescription`,`deliDescription`,`promotionProductFromDate`,`promotionProductToDate`,`mutation`,`promotionProductOrder`,`promotionOrder`,`pointsCampaignWalletId`,`actionName`,`actionDateFrom`,`actionDateTo`,`actionPrice`,`actionDescription`,`actionAdditionalDescription`,`actionBadge`,`actionDeeplink`,`subpromotionType`,`badgeDesc`,`badge`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public OperatorGroup getPrimaryConditionClause(ViewPromoProducts2InternalTable model) {
    // Builds the WHERE condition for this model from its productId and promoId values.
    return primaryKeyCondition(model);
  }

  public ViewPromoProducts2Adapter(DatabaseDefinition holder) {
    super(holder);
  }

  @Override
  public final ViewPromoProducts2InternalTable newInstance() {
    // Returns a blank model whose fields are all filled in afterwards by loadFromCursor through
    // readCursorFields.
    return new ViewPromoProducts2InternalTable();
  }

  @Override
  public boolean delete(ViewPromoProducts2InternalTable model) {
    // Routes deletion through deleteAssociations so the model's child lists are removed along with
    // the main row.
    return deleteAssociations(model);
  }

  @Override
  public boolean delete(ViewPromoProducts2InternalTable model, DatabaseWrapper wrapper) {
    // Same as the single-argument delete, but every statement runs on the supplied
    // DatabaseWrapper, so it can share a caller's open transaction.
    return deleteAssociations(model, wrapper);
  }

  @Override
  public long insert(ViewPromoProducts2InternalTable model) {
    // Routes insertion through insertAssociations, so the returned value is the row id of the main
    // row only.
    return insertAssociations(model);
  }

  @Override
  public long insert(ViewPromoProducts2InternalTable model, DatabaseWrapper wrapper) {
    return insertAssociations(model, wrapper);
  }

  @Override
  public boolean save(ViewPromoProducts2InternalTable model) {
    // Routes saving through saveAssociations, which also saves the tag, ingredient and
    // nutrition-value lists.
    return saveAssociations(model);
  }

  @Override
  public boolean save(ViewPromoProducts2InternalTable model, DatabaseWrapper wrapper) {
    return saveAssociations(model, wrapper);
  }

  @Override
  public boolean update(ViewPromoProducts2InternalTable model) {
    // Routes updating through updateAssociations so the child lists are updated after the main
    // row.
    return updateAssociations(model);
  }

  @Override
  public boolean update(ViewPromoProducts2InternalTable model, DatabaseWrapper wrapper) {
    return updateAssociations(model, wrapper);
  }

  /**
   * Reads the columns of the current cursor row into the model.
   */
  public final void readCursorFields(FlowCursor cursor, ViewPromoProducts2InternalTable model) {
    // The *OrDefault getters look the column up by name and fall back to the FlowCursor default
    // when the column is absent from the cursor or NULL, so a projection that leaves columns out
    // still loads without throwing.
    model.productId = cursor.getStringOrDefault("productId");
    model.order = cursor.getIntOrDefault("order");
    model.productName = cursor.getStringOrDefault("productName");
    model.productType = cursor.getStringOrDefault("productType");
    model.imageUrl = cursor.getStringOrDefault("imageUrl");
    model.bigImageUrl = cursor.getStringOrDefault("bigImageUrl");
    model.price = cursor.getFloatOrDefault("price");
    model.quantityUnit = cursor.getStringOrDefault("quantityUnit");
    model.eanCode = cursor.getStringOrDefault("eanCode");
    model.promoDescription = cursor.getStringOrDefault("promoDescription");
    model.sapId = cursor.getStringOrDefault("sapId");
    model.marketingName = cursor.getStringOrDefault("marketingName");
    model.marketingSubname = cursor.getStringOrDefault("marketingSubname");
    // Booleans are stored as INTEGER 1 or 0; getColumnIndex returns -1 when the cursor lacks the
    // column, and both that case and a NULL value leave the flag false. For example, a stored 1
    // reads back as true, while a missing column reads as false.
    int index = cursor.getColumnIndex("isProductStrongAlcohol");
    if(index != -1 && !cursor.isNull(index)) {
      model.isProductStrongAlcohol = cursor.getBoolean(index);
    } else {
      model.isProductStrongAlcohol = false;
    }
    index = cursor.getColumnIndex("isProductBeer");
    if(index != -1 && !cursor.isNull(index)) {
      model.isProductBeer = cursor.getBoolean(index);
    } else {
      model.isProductBeer = false;
    }
    // The default is passed explicitly here, so a missing or NULL key column yields promoId 0.
    model.promoId = cursor.getLongOrDefault("promotion_promoId", 0L);
    model.promotionPrice = cursor.getFloatOrDefault("promotionPrice");
    model.weight = cursor.getFloatOrDefault("weight");
    // The name column fills promoName, mirroring how the bind methods write promoName into that
    // column.
    model.promoName = cursor.getStringOrDefault("name");
    // model.promoDescription was already set from the promoDescription column above; this
    // assignment runs later, so the description column's value is the one left in the field.
    model.promoDescription = cursor.getStringOrDefault("description");
    model.fromDateMs = cursor.getLongOrDefault("fromDateMs");
    model.toDateMs = cursor.getLongOrDefault("toDateMs");
    // The stored text is turned back into an enum with valueOf. A missing column, a NULL, or text
    // that names no PromotionType constant (which makes valueOf throw IllegalArgumentException)
    // all leave promotionType null instead of failing the whole row load.
    index = cursor.getColumnIndex("type");
    if(index != -1 && !cursor.isNull(index)) {
      try {
        model.promotionType = PromotionType.valueOf(cursor.getString(index));
      } catch (IllegalArgumentException e) {
        model.promotionType = null;
      }
    } else {
      model.promotionType = null;
    }
    // Same missing-or-NULL-means-false rule as the two alcohol flags above.
    index = cursor.getColumnIndex("isHitProduct");
    if(index != -1 && !cursor.isNull(index)) {
      model.isHitProduct = cursor.getBoolean(index);
    } else {
      model.isHitProduct = false;
    }
    model.promotionDeliPrice = cursor.getFloatOrDefault("promotionDeliPrice");
    model.omnibusPrice = cursor.getFloatOrDefault("omnibusPrice");
    // omnibusProductType is stored as an INTEGER column and read back as an int.
    model.omnibusProductType = cursor.getIntOrDefault("omnibusProductType");
    model.priceDescription = cursor.getStringOrDefault("priceDescription");
    model.deliDescription = cursor.getStringOrDefault("deliDescription");
    model.promotionProductFromDate = cursor.getLongOrDefault("promotionProductFromDate");
    model.promotionProductToDate = cursor.getLongOrDefault("promotionProductToDate");
    // The mutation column is loaded into the field promotionMutation.
    model.promotionMutation = cursor.getStringOrDefault("mutation");
    model.promotionProductOrder = cursor.getIntOrDefault("promotionProductOrder");
    model.promotionOrder = cursor.getIntOrDefault("promotionOrder");
    model.pointsCampaignWalletId = cursor.getStringOrDefault("pointsCampaignWalletId");
    model.actionName = cursor.getStringOrDefault("actionName");
    model.actionDateFrom = cursor.getLongOrDefault("actionDateFrom");
    model.actionDateTo = cursor.getLongOrDefault("actionDateTo");
    model.actionPrice = cursor.getFloatOrDefault("actionPrice");
    model.actionDescription = cursor.getStringOrDefault("actionDescription");
    model.actionAdditionalDescription = cursor.getStringOrDefault("actionAdditionalDescription");
    model.actionBadge = cursor.getStringOrDefault("actionBadge");
    model.actionDeeplink = cursor.getStringOrDefault("actionDeeplink");
    // Same valueOf pattern as type: an unknown name or a NULL gives a null subpromotionType rather
    // than an exception.
    index = cursor.getColumnIndex("subpromotionType");
    if(index != -1 && !cursor.isNull(index)) {
      try {
        model.subpromotionType = ProductSubpromotionType.valueOf(cursor.getString(index));
      } catch (IllegalArgumentException e) {
        model.subpromotionType = null;
      }
    } else {
      model.subpromotionType = null;
    }
    model.badgeDesc = cursor.getStringOrDefault("badgeDesc");
    model.badge = cursor.getStringOrDefault("badge");
    // These getters run after every column has been assigned, so the model's productId and promoId
    // are already set when they execute; their return values are not used here.
    model.getTags();
    model.getIngredients();
  }

  /**
   * Binds the primary key values to the delete statement.
   */
  public final void bindPrimaryKeyToDeleteStatement(DatabaseStatement statement,
      ViewPromoProducts2InternalTable model) {
    // Position 1 is productId and position 2 is promoId, in the same order as the WHERE of the
    // delete query.
    statement.bindStringOrNull(1, model.productId);
    statement.bindLong(2, model.promoId);
  }

  /**
   * Binds all values to the insert statement.
   */
  public final void bindValuesToInsertStatement(DatabaseStatement statement,
      ViewPromoProducts2InternalTable model, int start) {
    // Each position is 1 plus the column's zero-based index plus start; with start 1, for
    // instance, productId binds to 2 and badge to 47.
    statement.bindStringOrNull(1 + start, model.productId);
    statement.bindLong(2 + start, model.order);
    statement.bindStringOrNull(3 + start, model.productName);
    statement.bindStringOrNull(4 + start, model.productType);
    statement.bindStringOrNull(5 + start, model.imageUrl);
    statement.bindStringOrNull(6 + start, model.bigImageUrl);
    statement.bindDouble(7 + start, model.price);
    statement.bindStringOrNull(8 + start, model.quantityUnit);
    statement.bindStringOrNull(9 + start, model.eanCode);
    statement.bindStringOrNull(10 + start, model.promoDescription);
    // Position 10 takes model.promoDescription, and the same field is bound again at position 20
    // for the description column.
    statement.bindStringOrNull(11 + start, model.sapId);
    statement.bindStringOrNull(12 + start, model.marketingName);
    statement.bindStringOrNull(13 + start, model.marketingSubname);
    // Booleans become 1L or 0L to fit the INTEGER columns, which readCursorFields turns back into
    // booleans.
    statement.bindLong(14 + start, model.isProductStrongAlcohol ? 1L : 0L);
    statement.bindLong(15 + start, model.isProductBeer ? 1L : 0L);
    // promoId sits at position 16, the promotion_promoId column, which is half of the primary key.
    statement.bindLong(16 + start, model.promoId);
    statement.bindDouble(17 + start, model.promotionPrice);
    statement.bindDouble(18 + start, model.weight);
    // promoName is written to the name column at position 19.
    statement.bindStringOrNull(19 + start, model.promoName);
    statement.bindStringOrNull(20 + start, model.promoDescription);
    statement.bindLong(21 + start, model.fromDateMs);
    statement.bindLong(22 + start, model.toDateMs);
    // Enums are stored by constant name so readCursorFields can rebuild them with valueOf; a null
    // enum binds SQL NULL.
    statement.bindStringOrNull(23 + start, model.promotionType != null ? model.promotionType.name() : null);
    statement.bindLong(24 + start, model.isHitProduct ? 1L : 0L);
    statement.bindDouble(25 + start, model.promotionDeliPrice);
    statement.bindDouble(26 + start, model.omnibusPrice);
    statement.bindLong(27 + start, model.omnibusProductType);
    statement.bindStringOrNull(28 + start, model.priceDescription);
    statement.bindStringOrNull(29 + start, model.deliDescription);
    statement.bindLong(30 + start, model.promotionProductFromDate);
    statement.bindLong(31 + start, model.promotionProductToDate);
    statement.bindStringOrNull(32 + start, model.promotionMutation);
    statement.bindLong(33 + start, model.promotionProductOrder);
    statement.bindLong(34 + start, model.promotionOrder);
    statement.bindStringOrNull(35 + start, model.pointsCampaignWalletId);
    statement.bindStringOrNull(36 + start, model.actionName);
    statement.bindLong(37 + start, model.actionDateFrom);
    statement.bindLong(38 + start, model.actionDateTo);
    statement.bindDouble(39 + start, model.actionPrice);
    statement.bindStringOrNull(40 + start, model.actionDescription);
    statement.bindStringOrNull(41 + start, model.actionAdditionalDescription);
    statement.bindStringOrNull(42 + start, model.actionBadge);
    statement.bindStringOrNull(43 + start, model.actionDeeplink);
    // subpromotionType follows the same name-or-NULL rule as promotionType.
    statement.bindStringOrNull(44 + start, model.subpromotionType != null ? model.subpromotionType.name() : null);
    statement.bindStringOrNull(45 + start, model.badgeDesc);
    statement.bindStringOrNull(46 + start, model.badge);
  }

  /**
   * Binds all column values followed by the primary key values to the update statement.
   */
  public final void bindValuesToUpdateStatement(DatabaseStatement statement,
      ViewPromoProducts2InternalTable model) {
    // Uses fixed positions with no offset because the update query always starts its SET list at
    // placeholder 1; positions 1 to 46 match bindValuesToInsertStatement with start 0.
    statement.bindStringOrNull(1, model.productId);
    statement.bindLong(2, model.order);
    statement.bindStringOrNull(3, model.productName);
    statement.bindStringOrNull(4, model.productType);
    statement.bindStringOrNull(5, model.imageUrl);
    statement.bindStringOrNull(6, model.bigImageUrl);
    statement.bindDouble(7, model.price);
    statement.bindStringOrNull(8, model.quantityUnit);
    statement.bindStringOrNull(9, model.eanCode);
    statement.bindStringOrNull(10, model.promoDescription);
    statement.bindStringOrNull(11, model.sapId);
    statement.bindStringOrNull(12, model.marketingName);
    statement.bindStringOrNull(13, model.marketingSubname);
    statement.bindLong(14, model.isProductStrongAlcohol ? 1L : 0L);
    statement.bindLong(15, model.isProductBeer ? 1L : 0L);
    statement.bindLong(16, model.promoId);
    statement.bindDouble(17, model.promotionPrice);
    statement.bindDouble(18, model.weight);
    statement.bindStringOrNull(19, model.promoName);
    statement.bindStringOrNull(20, model.promoDescription);
    statement.bindLong(21, model.fromDateMs);
    statement.bindLong(22, model.toDateMs);
    statement.bindStringOrNull(23, model.promotionType != null ? model.promotionType.name() : null);
    statement.bindLong(24, model.isHitProduct ? 1L : 0L);
    statement.bindDouble(25, model.promotionDeliPrice);
    statement.bindDouble(26, model.omnibusPrice);
    statement.bindLong(27, model.omnibusProductType);
    statement.bindStringOrNull(28, model.priceDescription);
    statement.bindStringOrNull(29, model.deliDescription);
    statement.bindLong(30, model.promotionProductFromDate);
    statement.bindLong(31, model.promotionProductToDate);
    statement.bindStringOrNull(32, model.promotionMutation);
    statement.bindLong(33, model.promotionProductOrder);
    statement.bindLong(34, model.promotionOrder);
    statement.bindStringOrNull(35, model.pointsCampaignWalletId);
    statement.bindStringOrNull(36, model.actionName);
    statement.bindLong(37, model.actionDateFrom);
    statement.bindLong(38, model.actionDateTo);
    statement.bindDouble(39, model.actionPrice);
    statement.bindStringOrNull(40, model.actionDescription);
    statement.bindStringOrNull(41, model.actionAdditionalDescription);
    statement.bindStringOrNull(42, model.actionBadge);
    statement.bindStringOrNull(43, model.actionDeeplink);
    statement.bindStringOrNull(44, model.subpromotionType != null ? model.subpromotionType.name() : null);
    statement.bindStringOrNull(45, model.badgeDesc);
    statement.bindStringOrNull(46, model.badge);
    // Positions 47 and 48 fill the WHERE clause with the model's current key values, the same
    // values just bound to positions 1 and 16.
    statement.bindStringOrNull(47, model.productId);
    statement.bindLong(48, model.promoId);
  }

  /**
   * Inserts the model together with its tags, ingredients and nutritional values.
   */
  public final long insertAssociations(ViewPromoProducts2InternalTable model) {
    // The main row is inserted before any child list, and its row id is what the method returns
    // whatever happens to the children.
    long rowId = super.insert(model);
    // A null list is skipped entirely, so a model without tags inserts only its own row; the
    // getter is called again inside the branch rather than stored in a local.
    if (model.getTags() != null) {
      FlowManager.getModelAdapter(Tag.class).insertAll(model.getTags());
    }
    if (model.getIngredients() != null) {
      FlowManager.getModelAdapter(Ingredient.class).insertAll(model.getIngredients());
    }
    if (model.getNutritionalValues() != null) {
      // Nutrition values are only written here and in the other association methods;
      // readCursorFields does not call getNutritionalValues.
      FlowManager.getModelAdapter(NutritionValue.class).insertAll(model.getNutritionalValues());
    }
    // Child insert results are not combined into this value, so a failed child insert does not
    // change the returned row id.
    return rowId;
  }

  /**
   * Inserts the model together with its tags, ingredients and nutritional values.
   */
  public final long insertAssociations(ViewPromoProducts2InternalTable model,
      DatabaseWrapper wrapper) {
    // Passing the wrapper to super.insert and to every insertAll keeps all writes on the caller's
    // database connection.
    long rowId = super.insert(model, wrapper);
    if (model.getTags() != null) {
      FlowManager.getModelAdapter(Tag.class).insertAll(model.getTags(), wrapper);
    }
    if (model.getIngredients() != null) {
      FlowManager.getModelAdapter(Ingredient.class).insertAll(model.getIngredients(), wrapper);
    }
    if (model.getNutritionalValues() != null) {
      FlowManager.getModelAdapter(NutritionValue.class).insertAll(model.getNutritionalValues(), wrapper);
    }
    return rowId;
  }

  /**
   * Saves the model together with its tags, ingredients and nutritional values.
   */
  public final boolean saveAssociations(ViewPromoProducts2InternalTable model) {
    // successful reflects only the main row's save; the saveAll calls below do not affect it.
    boolean successful = super.save(model);
    if (model.getTags() != null) {
      FlowManager.getModelAdapter(Tag.class).saveAll(model.getTags());
    }
    if (model.getIngredients() != null) {
      FlowManager.getModelAdapter(Ingredient.class).saveAll(model.getIngredients());
    }
    if (model.getNutritionalValues() != null) {
      FlowManager.getModelAdapter(NutritionValue.class).saveAll(model.getNutritionalValues());
    }
    return successful;
  }

  /**
   * Saves the model together with its tags, ingredients and nutritional values.
   */
  public final boolean saveAssociations(ViewPromoProducts2InternalTable model,
      DatabaseWrapper wrapper) {
    // All saves use the given wrapper, so they can run inside the caller's transaction together
    // with the main row.
    boolean successful = super.save(model, wrapper);
    if (model.getTags() != null) {
      FlowManager.getModelAdapter(Tag.class).saveAll(model.getTags(), wrapper);
    }
    if (model.getIngredients() != null) {
      FlowManager.getModelAdapter(Ingredient.class).saveAll(model.getIngredients(), wrapper);
    }
    if (model.getNutritionalValues() != null) {
      FlowManager.getModelAdapter(NutritionValue.class).saveAll(model.getNutritionalValues(), wrapper);
    }
    return successful;
  }

  /**
   * Updates the model together with its tags, ingredients and nutritional values.
   */
  public final boolean updateAssociations(ViewPromoProducts2InternalTable model) {
    // The main row is updated first; each non-null child list is then updated through its own
    // adapter.
    boolean successful = super.update(model);
    if (model.getTags() != null) {
      FlowManager.getModelAdapter(Tag.class).updateAll(model.getTags());
    }
    if (model.getIngredients() != null) {
      FlowManager.getModelAdapter(Ingredient.class).updateAll(model.getIngredients());
    }
    if (model.getNutritionalValues() != null) {
      FlowManager.getModelAdapter(NutritionValue.class).updateAll(model.getNutritionalValues());
    }
    // Returns the main row's update result only; child updateAll outcomes are ignored.
    return successful;
  }

  /**
   * Updates the model together with its tags, ingredients and nutritional values.
   */
  public final boolean updateAssociations(ViewPromoProducts2InternalTable model,
      DatabaseWrapper wrapper) {
    // Same order as the single-argument version, with every statement on the supplied wrapper.
    boolean successful = super.update(model, wrapper);
    if (model.getTags() != null) {
      FlowManager.getModelAdapter(Tag.class).updateAll(model.getTags(), wrapper);
    }
    if (model.getIngredients() != null) {
      FlowManager.getModelAdapter(Ingredient.class).updateAll(model.getIngredients(), wrapper);
    }
    if (model.getNutritionalValues() != null) {
      FlowManager.getModelAdapter(NutritionValue.class).updateAll(model.getNutritionalValues(), wrapper);
    }
    return successful;
  }

  public final boolean deleteAssociations(ViewPromoProducts2InternalTable model) {
    // Deletes the main row, then each non-null child list. After each list is deleted its field on
    // the model is set to null, so the model no longer references lists whose rows were just
    // removed. The returned flag comes from the main row delete alone.
    boolean successful = super.delete(model);
    if (model.getTags() != null) {
      FlowManager.getModelAdapter(Tag.class).deleteAll(model.getTags());
    }
    // Nulling happens after the deleteAll call; doing it first would make the getter on the
    // previous line see no list to delete, depending on how the getter reads the field.
    model.tags=null;
    if (model.getIngredients() != null) {
      FlowManager.getModelAdapter(Ingredient.class).deleteAll(model.getIngredients());
    }
    model.ingredients=null;
    if (model.getNutritionalValues() != null) {
      FlowManager.getModelAdapter(NutritionValue.class).deleteAll(model.getNutritionalValues());
    }
    model.nutritionalValues=null;
    return successful;
  }

  public final boolean deleteAssociations(ViewPromoProducts2InternalTable model,
      DatabaseWrapper wrapper) {
    // Identical sequence to the single-argument delete, with the main row and every child list
    // deleted through the supplied wrapper.
    boolean successful = super.delete(model, wrapper);
    if (model.getTags() != null) {
      FlowManager.getModelAdapter(Tag.class).deleteAll(model.getTags(), wrapper);
    }
    model.tags=null;
    if (model.getIngredients() != null) {
      FlowManager.getModelAdapter(Ingredient.class).deleteAll(model.getIngredients(), wrapper);
    }
    model.ingredients=null;
    if (model.getNutritionalValues() != null) {
      FlowManager.getModelAdapter(NutritionValue.class).deleteAll(model.getNutritionalValues(), wrapper);
    }
    // After this line all three child fields on the model are null, whether or not they held lists
    // before.
    model.nutritionalValues=null;
    return successful;
  }

  /**
   * Puts all column values into the {@link ContentValues}.
   */
  public final void putValuesToContentValues(ContentValues values,
      ViewPromoProducts2InternalTable model) {
    // Keys keep the backticks so they match the quoted column names used in the SQL strings.
    values.put("`productId`", model.productId);
    values.put("`order`", model.order);
    values.put("`productName`", model.productName);
    values.put("`productType`", model.productType);
    values.put("`imageUrl`", model.imageUrl);
    values.put("`bigImageUrl`", model.bigImageUrl);
    values.put("`price`", model.price);
    values.put("`quantityUnit`", model.quantityUnit);
    values.put("`eanCode`", model.eanCode);
    // promoDescription is put under two keys, here and under description further down, so both
    // columns get the same value.
    values.put("`promoDescription`", model.promoDescription);
    values.put("`sapId`", model.sapId);
    values.put("`marketingName`", model.marketingName);
    values.put("`marketingSubname`", model.marketingSubname);
    // ContentValues has no boolean-to-INTEGER convention here, so flags are put as int 1 or 0 to
    // match what the statement binders write.
    values.put("`isProductStrongAlcohol`", model.isProductStrongAlcohol ? 1 : 0);
    values.put("`isProductBeer`", model.isProductBeer ? 1 : 0);
    values.put("`promotion_promoId`", model.promoId);
    values.put("`promotionPrice`", model.promotionPrice);
    values.put("`weight`", model.weight);
    // The name key takes promoName, consistent with the statement binders.
    values.put("`name`", model.promoName);
    values.put("`description`", model.promoDescription);
    values.put("`fromDateMs`", model.fromDateMs);
    values.put("`toDateMs`", model.toDateMs);
    // Enum values are put as their constant name, or null, matching the TEXT column and the
    // valueOf read path.
    values.put("`type`", model.promotionType != null ? model.promotionType.name() : null);
    values.put("`isHitProduct`", model.isHitProduct ? 1 : 0);
    values.put("`promotionDeliPrice`", model.promotionDeliPrice);
    values.put("`omnibusPrice`", model.omnibusPrice);
    values.put("`omnibusProductType`", model.omnibusProductType);
    values.put("`priceDescription`", model.priceDescription);
    values.put("`deliDescription`", model.deliDescription);
    values.put("`promotionProductFromDate`", model.promotionProductFromDate);
    values.put("`promotionProductToDate`", model.promotionProductToDate);
    values.put("`mutation`", model.promotionMutation);
    values.put("`promotionProductOrder`", model.promotionProductOrder);
    values.put("`promotionOrder`", model.promotionOrder);
    values.put("`pointsCampaignWalletId`", model.pointsCampaignWalletId);
    values.put("`actionName`", model.actionName);
    values.put("`actionDateFrom`", model.actionDateFrom);
    values.put("`actionDateTo`", model.actionDateTo);
    values.put("`actionPrice`", model.actionPrice);
    values.put("`actionDescription`", model.actionDescription);
    values.put("`actionAdditionalDescription`", model.actionAdditionalDescription);
    values.put("`actionBadge`", model.actionBadge);
    values.put("`actionDeeplink`", model.actionDeeplink);
    values.put("`subpromotionType`", model.subpromotionType != null ? model.subpromotionType.name() : null);
    values.put("`badgeDesc`", model.badgeDesc);
    values.put("`badge`", model.badge);
  }

  /**
   * Builds the primary key condition for the specified {@link ViewPromoProducts2InternalTable}
   */
  public final OperatorGroup primaryKeyCondition(ViewPromoProducts2InternalTable model) {
    // Starts an empty condition group and adds two AND terms; for a model with productId A and
    // promoId 7 the clause reads productId = 'A' AND promotion_promoId = 7.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(productIdProperty.eq(model.productId));
    clause.and(promotionPromoIdProperty.eq(model.promoId));
    return clause;
  }

  /**
   * Checks whether a row with the primary key of the specified {@link ViewPromoProducts2InternalTable} exists.
   */
  public final boolean existsByPrimaryKey(ViewPromoProducts2InternalTable model,
      DatabaseWrapper wrapper) {
    // Counts rows matching the model's key on the given wrapper and reports whether any exist, so
    // exists depends only on productId and promoId and not on the other columns.
    return SQLite.selectCountOf().from(ViewPromoProducts2InternalTable.class).where(primaryKeyCondition(model)).hasData(wrapper);
  }
}
