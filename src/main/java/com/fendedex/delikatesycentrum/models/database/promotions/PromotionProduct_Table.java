/*
 * Maps PromotionProduct objects to and from the `PromotionProduct` SQLite table for DBFlow, whose
 * ModelAdapter calls the Object-typed overrides that cast and forward to the typed methods. Writes
 * go through SQL strings with positional placeholders for insert, update and delete, plus binder
 * methods that fill those placeholders in the same column order, while loadFromCursor reads a row
 * back by column name. Rows are keyed by the pair productId and promotion_promoId, where the
 * promotion is stored only as its promoId. A null promotion becomes a NULL key part, which the
 * delete, update and lookup paths match with IS rather than =, and a boolean becomes 1 or 0 while
 * the subpromotion enum becomes its constant name.
 */
package com.fendedex.delikatesycentrum.models.database.promotions;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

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
 * Column facts live in the static properties, the column array and the fixed SQL strings, so
 * adding or reordering a column means editing the properties, the array, all three binders, the
 * cursor loader, getProperty and every SQL string together.
 */
public final class PromotionProduct_Table extends ModelAdapter {
   /**
    * Each Property names one column of the table and is used to build typed query conditions, such
    * as productId.eq(...) in getPrimaryConditionClause.
    */
   public static final Property productId = new Property(PromotionProduct.class, "productId");
   public static final Property promotion_promoId = new Property(PromotionProduct.class, "promotion_promoId");
   public static final Property isHitProduct = new Property(PromotionProduct.class, "isHitProduct");
   public static final Property promotionPrice = new Property(PromotionProduct.class, "promotionPrice");
   public static final Property promotionDeliPrice = new Property(PromotionProduct.class, "promotionDeliPrice");
   public static final Property omnibusPrice = new Property(PromotionProduct.class, "omnibusPrice");
   public static final Property omnibusProductType = new Property(PromotionProduct.class, "omnibusProductType");
   public static final Property priceDescription = new Property(PromotionProduct.class, "priceDescription");
   public static final Property deliDescription = new Property(PromotionProduct.class, "deliDescription");
   public static final Property promotionProductFromDate = new Property(PromotionProduct.class, "promotionProductFromDate");
   public static final Property promotionProductToDate = new Property(PromotionProduct.class, "promotionProductToDate");
   public static final Property promotionProductOrder = new Property(PromotionProduct.class, "promotionProductOrder");
   public static final Property actionName = new Property(PromotionProduct.class, "actionName");
   public static final Property actionDateFrom = new Property(PromotionProduct.class, "actionDateFrom");
   public static final Property actionDateTo = new Property(PromotionProduct.class, "actionDateTo");
   public static final Property actionPrice = new Property(PromotionProduct.class, "actionPrice");
   public static final Property actionDescription = new Property(PromotionProduct.class, "actionDescription");
   public static final Property actionAdditionalDescription = new Property(PromotionProduct.class, "actionAdditionalDescription");
   public static final Property actionBadge = new Property(PromotionProduct.class, "actionBadge");
   public static final Property actionDeeplink = new Property(PromotionProduct.class, "actionDeeplink");
   public static final Property subpromotionType = new Property(PromotionProduct.class, "subpromotionType");
   public static final Property badgeDesc = new Property(PromotionProduct.class, "badgeDesc");
   public static final Property badge = new Property(PromotionProduct.class, "badge");
   /**
    * Lists the 23 columns in the same order as the INSERT column list and the CREATE TABLE
    * definition.
    */
   public static final IProperty[] ALL_COLUMN_PROPERTIES;

   static {
      ALL_COLUMN_PROPERTIES = new IProperty[]{productId, promotion_promoId, isHitProduct, promotionPrice, promotionDeliPrice, omnibusPrice, omnibusProductType, priceDescription, deliDescription, promotionProductFromDate, promotionProductToDate, promotionProductOrder, actionName, actionDateFrom, actionDateTo, actionPrice, actionDescription, actionAdditionalDescription, actionBadge, actionDeeplink, subpromotionType, badgeDesc, badge};
   }

   public PromotionProduct_Table(DatabaseDefinition databaseDefinition) {
      super(databaseDefinition);
   }

   /**
    * The Object overloads only cast to PromotionProduct and forward to the typed versions, so
    * passing another model type fails with a ClassCastException.
    */
   @Override
   public void bindToDeleteStatement(DatabaseStatement statement, Object model) {
      bindToDeleteStatement(statement, (PromotionProduct) model);
   }

   @Override
   public void bindToInsertStatement(DatabaseStatement statement, Object model, int start) {
      bindToInsertStatement(statement, (PromotionProduct) model, start);
   }

   @Override
   public void bindToInsertValues(ContentValues values, Object model) {
      bindToInsertValues(values, (PromotionProduct) model);
   }

   @Override
   public void bindToUpdateStatement(DatabaseStatement statement, Object model) {
      bindToUpdateStatement(statement, (PromotionProduct) model);
   }

   @Override
   public boolean exists(Object model, DatabaseWrapper wrapper) {
      return exists((PromotionProduct) model, wrapper);
   }

   @Override
   public OperatorGroup getPrimaryConditionClause(Object model) {
      return getPrimaryConditionClause((PromotionProduct) model);
   }

   @Override
   public void loadFromCursor(FlowCursor cursor, Object model) {
      loadFromCursor(cursor, (PromotionProduct) model);
   }

   /**
    * Fills the two placeholders of getDeleteStatementQuery: index 1 gets productId and index 2
    * gets the promotion's promoId, or NULL when there is no promotion, which the query's IS
    * comparison then matches against a row whose key part is NULL.
    */
   public final void bindToDeleteStatement(DatabaseStatement statement, PromotionProduct product) {
      statement.bindStringOrNull(1, product.productId);
      if (product.promotion != null) {
         statement.bindLong(2, product.promotion.promoId);
      } else {
         statement.bindNull(2);
      }

   }

   /**
    * Binds the 23 insert values at positions start + 1 through start + 23, in the column order of
    * getCompiledStatementQuery. With start 0, productId goes to placeholder 1 and badge to
    * placeholder 23, and with start 2 they go to 3 and 25.
    */
   public final void bindToInsertStatement(DatabaseStatement statement, PromotionProduct product, int start) {
      statement.bindStringOrNull(start + 1, product.productId);
      if (product.promotion != null) {
         statement.bindLong(start + 2, product.promotion.promoId);
      } else {
         statement.bindNull(start + 2);
      }

      // SQLite has no boolean type, so the flag is stored as the integer 1 for true and 0 for
      // false, and loadFromCursor reads it back through getBoolean.
      int hitIndex = start + 3;
      long hitValue;
      if (product.isHitProduct) {
         hitValue = 1L;
      } else {
         hitValue = 0L;
      }

      statement.bindLong(hitIndex, hitValue);
      statement.bindDouble(start + 4, product.promotionPrice);
      statement.bindDouble(start + 5, product.promotionDeliPrice);
      statement.bindDouble(start + 6, product.omnibusPrice);
      statement.bindLong(start + 7, product.omnibusProductType);
      statement.bindStringOrNull(start + 8, product.priceDescription);
      statement.bindStringOrNull(start + 9, product.deliDescription);
      statement.bindLong(start + 10, product.promotionProductFromDate);
      statement.bindLong(start + 11, product.promotionProductToDate);
      statement.bindLong(start + 12, product.promotionProductOrder);
      statement.bindStringOrNull(start + 13, product.actionName);
      statement.bindLong(start + 14, product.actionDateFrom);
      statement.bindLong(start + 15, product.actionDateTo);
      statement.bindDouble(start + 16, product.actionPrice);
      statement.bindStringOrNull(start + 17, product.actionDescription);
      statement.bindStringOrNull(start + 18, product.actionAdditionalDescription);
      statement.bindStringOrNull(start + 19, product.actionBadge);
      statement.bindStringOrNull(start + 20, product.actionDeeplink);
      // The enum is stored as its constant name and a null enum binds as SQL NULL. Renaming a
      // ProductSubpromotionType constant leaves stored rows with a name that loadFromCursor can no
      // longer resolve, and those rows then read back as null.
      ProductSubpromotionType subpromotion = product.subpromotionType;
      String subpromotionName = null;
      if (subpromotion != null) {
         subpromotionName = product.subpromotionType.name();
      }

      statement.bindStringOrNull(start + 21, subpromotionName);
      statement.bindStringOrNull(start + 22, product.badgeDesc);
      statement.bindStringOrNull(start + 23, product.badge);
   }

   /**
    * Builds the same 23 column values as a ContentValues map keyed by backtick-quoted column
    * names, the map form of the insert binding; null strings go in as null entries.
    */
   public final void bindToInsertValues(ContentValues values, PromotionProduct product) {
      values.put("`productId`", product.productId);
      // Reading promoId from a null promotion would throw, so an absent promotion is recorded with
      // putNull, which leaves that key part NULL.
      if (product.promotion != null) {
         values.put("`promotion_promoId`", product.promotion.promoId);
      } else {
         values.putNull("`promotion_promoId`");
      }

      int hitValue;
      if (product.isHitProduct) {
         hitValue = 1;
      } else {
         hitValue = 0;
      }

      values.put("`isHitProduct`", hitValue);
      values.put("`promotionPrice`", product.promotionPrice);
      values.put("`promotionDeliPrice`", product.promotionDeliPrice);
      values.put("`omnibusPrice`", product.omnibusPrice);
      values.put("`omnibusProductType`", product.omnibusProductType);
      values.put("`priceDescription`", product.priceDescription);
      values.put("`deliDescription`", product.deliDescription);
      values.put("`promotionProductFromDate`", product.promotionProductFromDate);
      values.put("`promotionProductToDate`", product.promotionProductToDate);
      values.put("`promotionProductOrder`", product.promotionProductOrder);
      values.put("`actionName`", product.actionName);
      values.put("`actionDateFrom`", product.actionDateFrom);
      values.put("`actionDateTo`", product.actionDateTo);
      values.put("`actionPrice`", product.actionPrice);
      values.put("`actionDescription`", product.actionDescription);
      values.put("`actionAdditionalDescription`", product.actionAdditionalDescription);
      values.put("`actionBadge`", product.actionBadge);
      values.put("`actionDeeplink`", product.actionDeeplink);
      String subpromotionName;
      if (product.subpromotionType != null) {
         subpromotionName = product.subpromotionType.name();
      } else {
         subpromotionName = null;
      }

      values.put("`subpromotionType`", subpromotionName);
      values.put("`badgeDesc`", product.badgeDesc);
      values.put("`badge`", product.badge);
   }

   /**
    * Binds 25 placeholders for getUpdateStatementQuery: positions 1 to 23 set every column in the
    * same order as the insert, and 24 and 25 repeat the key for the WHERE clause. Because both
    * copies of the key come from the same object, an update rewrites the row whose key already
    * equals the model's key and never moves a row to a new key.
    */
   public final void bindToUpdateStatement(DatabaseStatement statement, PromotionProduct product) {
      statement.bindStringOrNull(1, product.productId);
      if (product.promotion != null) {
         statement.bindLong(2, product.promotion.promoId);
      } else {
         statement.bindNull(2);
      }

      long hitValue;
      if (product.isHitProduct) {
         hitValue = 1L;
      } else {
         hitValue = 0L;
      }

      statement.bindLong(3, hitValue);
      statement.bindDouble(4, product.promotionPrice);
      statement.bindDouble(5, product.promotionDeliPrice);
      statement.bindDouble(6, product.omnibusPrice);
      statement.bindLong(7, product.omnibusProductType);
      statement.bindStringOrNull(8, product.priceDescription);
      statement.bindStringOrNull(9, product.deliDescription);
      statement.bindLong(10, product.promotionProductFromDate);
      statement.bindLong(11, product.promotionProductToDate);
      statement.bindLong(12, product.promotionProductOrder);
      statement.bindStringOrNull(13, product.actionName);
      statement.bindLong(14, product.actionDateFrom);
      statement.bindLong(15, product.actionDateTo);
      statement.bindDouble(16, product.actionPrice);
      statement.bindStringOrNull(17, product.actionDescription);
      statement.bindStringOrNull(18, product.actionAdditionalDescription);
      statement.bindStringOrNull(19, product.actionBadge);
      statement.bindStringOrNull(20, product.actionDeeplink);
      ProductSubpromotionType subpromotion = product.subpromotionType;
      String subpromotionName = null;
      if (subpromotion != null) {
         subpromotionName = product.subpromotionType.name();
      }

      statement.bindStringOrNull(21, subpromotionName);
      statement.bindStringOrNull(22, product.badgeDesc);
      statement.bindStringOrNull(23, product.badge);
      // Arguments of the WHERE clause (primary key)
      statement.bindStringOrNull(24, product.productId);
      // Binding NULL here pairs with IS ? in the query, so a product without a promotion updates
      // the row whose promotion_promoId is NULL; with = the NULL would match no row.
      if (product.promotion != null) {
         statement.bindLong(25, product.promotion.promoId);
      } else {
         statement.bindNull(25);
      }

   }

   /**
    * Runs a SELECT COUNT filtered by the primary-key clause and reports whether a matching row
    * exists. For a product with no promotion, it checks for a row with the same productId and a
    * NULL promotion_promoId.
    */
   public final boolean exists(PromotionProduct product, DatabaseWrapper wrapper) {
      return SQLite.selectCountOf().from(PromotionProduct.class).where(this.getPrimaryConditionClause(product)).hasData(wrapper);
   }

   /**
    * Returns the shared static array itself, not a copy, so writing into it changes the column
    * list seen by every caller.
    */
   public final IProperty[] getAllColumnProperties() {
      return ALL_COLUMN_PROPERTIES;
   }

   /**
    * The 23 placeholders here are filled by bindToInsertStatement, whose positions must follow
    * this column list exactly.
    */
   @Override
   public final String getCompiledStatementQuery() {
      return "INSERT INTO `PromotionProduct`(`productId`,`promotion_promoId`,`isHitProduct`,`promotionPrice`,`promotionDeliPrice`,`omnibusPrice`,`omnibusProductType`,`priceDescription`,`deliDescription`,`promotionProductFromDate`,`promotionProductToDate`,`promotionProductOrder`,`actionName`,`actionDateFrom`,`actionDateTo`,`actionPrice`,`actionDescription`,`actionAdditionalDescription`,`actionBadge`,`actionDeeplink`,`subpromotionType`,`badgeDesc`,`badge`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   /**
    * The composite primary key lets one product appear once per promotion. The foreign key
    * resolves the Promotion table name at runtime through FlowManager and takes no cascading
    * action on update or delete. Neither key column is declared NOT NULL, which is why the binders
    * and queries handle a NULL promotion_promoId.
    */
   @Override
   public final String getCreationQuery() {
      return "CREATE TABLE IF NOT EXISTS `PromotionProduct`(`productId` TEXT, `promotion_promoId` INTEGER, `isHitProduct` INTEGER, `promotionPrice` REAL, `promotionDeliPrice` REAL, `omnibusPrice` REAL, `omnibusProductType` INTEGER, `priceDescription` TEXT, `deliDescription` TEXT, `promotionProductFromDate` INTEGER, `promotionProductToDate` INTEGER, `promotionProductOrder` INTEGER, `actionName` TEXT, `actionDateFrom` INTEGER, `actionDateTo` INTEGER, `actionPrice` REAL, `actionDescription` TEXT, `actionAdditionalDescription` TEXT, `actionBadge` TEXT, `actionDeeplink` TEXT, `subpromotionType` TEXT, `badgeDesc` TEXT, `badge` TEXT, PRIMARY KEY(`productId`, `promotion_promoId`), FOREIGN KEY(`promotion_promoId`) REFERENCES " + FlowManager.getTableName(Promotion.class) + "(`promoId`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
   }

   /**
    * The second condition uses IS rather than =, so binding NULL still matches a row whose
    * promotion_promoId is NULL.
    */
   @Override
   public final String getDeleteStatementQuery() {
      return "DELETE FROM `PromotionProduct` WHERE `productId`=? AND `promotion_promoId` IS ?";
   }

   @Override
   public final Class<PromotionProduct> getModelClass() {
      return PromotionProduct.class;
   }

   /**
    * Builds the WHERE condition for one row from its two key parts. For productId "p1" in
    * promotion 7 it yields productId = 'p1' AND promotion_promoId = 7; with no promotion it yields
    * productId = 'p1' AND promotion_promoId IS NULL.
    */
   public final OperatorGroup getPrimaryConditionClause(PromotionProduct product) {
      OperatorGroup clause = OperatorGroup.clause();
      clause.and(productId.eq(product.productId));
      if (product.promotion != null) {
         clause.and(promotion_promoId.eq(product.promotion.promoId));
      } else {
         clause.and(promotion_promoId.is(null));
      }

      return clause;
   }

   /**
    * Returns the name already quoted with backticks, the same form used in the SQL strings of this
    * class.
    */
   @Override
   public final String getTableName() {
      return "`PromotionProduct`";
   }

   /**
    * Every column is rewritten, not only the changed ones. The key is matched with productId = ?
    * AND promotion_promoId IS ?, and bindToUpdateStatement fills those at positions 24 and 25.
    */
   @Override
   public final String getUpdateStatementQuery() {
      return "UPDATE `PromotionProduct` SET `productId`=?,`promotion_promoId`=?,`isHitProduct`=?,`promotionPrice`=?,`promotionDeliPrice`=?,`omnibusPrice`=?,`omnibusProductType`=?,`priceDescription`=?,`deliDescription`=?,`promotionProductFromDate`=?,`promotionProductToDate`=?,`promotionProductOrder`=?,`actionName`=?,`actionDateFrom`=?,`actionDateTo`=?,`actionPrice`=?,`actionDescription`=?,`actionAdditionalDescription`=?,`actionBadge`=?,`actionDeeplink`=?,`subpromotionType`=?,`badgeDesc`=?,`badge`=? WHERE `productId`=? AND `promotion_promoId` IS ?";
   }

   /**
    * Fills an existing PromotionProduct from the cursor's current row, reading each column by
    * name. A column that is missing from the cursor or holds NULL sets the field to the cursor's
    * default, such as null for strings, rather than failing.
    */
   public final void loadFromCursor(FlowCursor cursor, PromotionProduct product) {
      product.productId = cursor.getStringOrDefault("productId");
      // Only the foreign key lives in this table, so the promotion is rebuilt as a new Promotion
      // holding just promoId, and none of its other fields are read here. A NULL or absent key
      // gives a null promotion.
      int columnIndex = cursor.getColumnIndex("promotion_promoId");
      if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
         product.promotion = new Promotion();
         product.promotion.promoId = cursor.getLong(columnIndex);
      } else {
         product.promotion = null;
      }

      // NULL or an absent column reads as false, while the 1 written by the binders reads back as
      // true.
      columnIndex = cursor.getColumnIndex("isHitProduct");
      if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
         product.isHitProduct = cursor.getBoolean(columnIndex);
      } else {
         product.isHitProduct = false;
      }

      // The price columns are REAL in the table but are read through getFloatOrDefault, so each
      // stored value passes through a float conversion on the way back.
      product.promotionPrice = cursor.getFloatOrDefault("promotionPrice");
      product.promotionDeliPrice = cursor.getFloatOrDefault("promotionDeliPrice");
      product.omnibusPrice = cursor.getFloatOrDefault("omnibusPrice");
      product.omnibusProductType = cursor.getIntOrDefault("omnibusProductType");
      product.priceDescription = cursor.getStringOrDefault("priceDescription");
      product.deliDescription = cursor.getStringOrDefault("deliDescription");
      product.promotionProductFromDate = cursor.getLongOrDefault("promotionProductFromDate");
      product.promotionProductToDate = cursor.getLongOrDefault("promotionProductToDate");
      product.promotionProductOrder = cursor.getIntOrDefault("promotionProductOrder");
      product.actionName = cursor.getStringOrDefault("actionName");
      product.actionDateFrom = cursor.getLongOrDefault("actionDateFrom");
      product.actionDateTo = cursor.getLongOrDefault("actionDateTo");
      product.actionPrice = cursor.getFloatOrDefault("actionPrice");
      product.actionDescription = cursor.getStringOrDefault("actionDescription");
      product.actionAdditionalDescription = cursor.getStringOrDefault("actionAdditionalDescription");
      product.actionBadge = cursor.getStringOrDefault("actionBadge");
      product.actionDeeplink = cursor.getStringOrDefault("actionDeeplink");
      // valueOf throws IllegalArgumentException for a stored name that matches no
      // ProductSubpromotionType constant. The catch turns that into a null type instead of
      // aborting the whole read.
      columnIndex = cursor.getColumnIndex("subpromotionType");
      if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
         try {
            product.subpromotionType = ProductSubpromotionType.valueOf(cursor.getString(columnIndex));
         } catch (IllegalArgumentException e) {
            product.subpromotionType = null;
         }
      } else {
         product.subpromotionType = null;
      }
      // These are read by name, so their place in this method does not have to follow the column
      // order, unlike the positional binders.
      product.badgeDesc = cursor.getStringOrDefault("badgeDesc");
      product.badge = cursor.getStringOrDefault("badge");
   }

   /**
    * Each call returns a fresh PromotionProduct, so models created here share no state.
    */
   @Override
   public final PromotionProduct newInstance() {
      return new PromotionProduct();
   }

   // Maps a (quoted) column name to its property
   public final Property getProperty(String columnName) {
      // quoteIfNeeded wraps a bare name in backticks, so "badge" and "`badge`" reach the same
      // case. Any name that is not one of the 23 columns throws IllegalArgumentException,
      // including a column of another table.
      String quotedName = QueryBuilder.quoteIfNeeded(columnName);
      switch (quotedName) {
      case "`badge`":
         return badge;
      case "`deliDescription`":
         return deliDescription;
      case "`promotionPrice`":
         return promotionPrice;
      case "`promotion_promoId`":
         return promotion_promoId;
      case "`subpromotionType`":
         return subpromotionType;
      case "`actionBadge`":
         return actionBadge;
      case "`promotionProductFromDate`":
         return promotionProductFromDate;
      case "`actionDeeplink`":
         return actionDeeplink;
      case "`actionPrice`":
         return actionPrice;
      case "`actionDescription`":
         return actionDescription;
      case "`omnibusProductType`":
         return omnibusProductType;
      case "`promotionProductOrder`":
         return promotionProductOrder;
      case "`isHitProduct`":
         return isHitProduct;
      case "`badgeDesc`":
         return badgeDesc;
      case "`omnibusPrice`":
         return omnibusPrice;
      case "`actionDateFrom`":
         return actionDateFrom;
      case "`promotionProductToDate`":
         return promotionProductToDate;
      case "`productId`":
         return productId;
      case "`actionName`":
         return actionName;
      case "`promotionDeliPrice`":
         return promotionDeliPrice;
      case "`priceDescription`":
         return priceDescription;
      case "`actionDateTo`":
         return actionDateTo;
      case "`actionAdditionalDescription`":
         return actionAdditionalDescription;
      default:
         throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
   }
}
