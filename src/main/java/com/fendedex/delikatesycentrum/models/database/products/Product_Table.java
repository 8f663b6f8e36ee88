/*
 * Maps Product objects to rows of the `Product` SQLite table through the DBFlow library. It binds
 * each field to a statement parameter or a ContentValues entry, and reads each field back from a
 * cursor. Every Object-typed method only casts to Product and forwards to its typed overload,
 * where the work is done. The typed insert, save, update and delete write the Product row through
 * the base ModelAdapter first. They then hand the product's tag, ingredient and nutrition-value
 * lists, when non-null, to those classes' adapters, reusing the DatabaseWrapper when one is given.
 * Parameter positions in the bind methods must follow the column order of the SQL strings at the
 * end of the class.
 */
package com.fendedex.delikatesycentrum.models.database.products;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Declares no instance fields of its own; all column metadata is static and shared by every
 * instance.
 */
public final class Product_Table extends ModelAdapter {
   /**
    * One Property per column, each built in the static block from Product.class and the unquoted
    * column name; they act as typed column references in queries, as productId does in
    * getPrimaryConditionClause.
    */
   public static final Property productId;
   public static final Property order;
   public static final Property productName;
   public static final Property productType;
   public static final Property imageUrl;
   public static final Property bigImageUrl;
   public static final Property price;
   public static final Property quantityUnit;
   public static final Property eanCode;
   public static final Property promoDescription;
   public static final Property sapId;
   public static final Property marketingName;
   public static final Property marketingSubname;
   /**
    * Boolean columns are stored as INTEGER 1 or 0, and are read back as false when the column is
    * missing or NULL.
    */
   public static final Property isProductStrongAlcohol;
   public static final Property isProductBeer;
   /**
    * Holds the fifteen columns in the same order as the INSERT and UPDATE column lists, and
    * getAllColumnProperties returns this array as the table's full column set.
    */
   public static final IProperty[] ALL_COLUMN_PROPERTIES;

   /**
    * Untyped entry points like this one cast the model and forward; passing anything other than a
    * Product throws ClassCastException at the cast.
    */
   public void bindToDeleteStatement(DatabaseStatement statement, Object model) {
      this.bindToDeleteStatement(statement, (Product)model);
   }

   public void bindToInsertStatement(DatabaseStatement statement, Object model, int start) {
      this.bindToInsertStatement(statement, (Product)model, start);
   }

   public void bindToInsertValues(ContentValues values, Object model) {
      this.bindToInsertValues(values, (Product)model);
   }

   public void bindToUpdateStatement(DatabaseStatement statement, Object model) {
      this.bindToUpdateStatement(statement, (Product)model);
   }

   public boolean delete(Object model) {
      return this.delete((Product)model);
   }

   public boolean exists(Object model, DatabaseWrapper wrapper) {
      return this.exists((Product)model, wrapper);
   }

   public OperatorGroup getPrimaryConditionClause(Object model) {
      return this.getPrimaryConditionClause((Product)model);
   }

   /**
    * Quotes the name first, so "price" and "`price`" both reach the `price` case; a name from
    * another table, or one that differs only in letter case, falls to the default and throws.
    */
   public final Property getProperty(String columnName) {
      // Column names are matched in their backtick-quoted form.
      String quotedName = QueryBuilder.quoteIfNeeded(columnName);
      switch(quotedName) {
      case "`productId`":
         return productId;
      case "`order`":
         return order;
      case "`productName`":
         return productName;
      case "`productType`":
         return productType;
      case "`imageUrl`":
         return imageUrl;
      case "`bigImageUrl`":
         return bigImageUrl;
      case "`price`":
         return price;
      case "`quantityUnit`":
         return quantityUnit;
      case "`eanCode`":
         return eanCode;
      case "`promoDescription`":
         return promoDescription;
      case "`sapId`":
         return sapId;
      case "`marketingName`":
         return marketingName;
      case "`marketingSubname`":
         return marketingSubname;
      case "`isProductStrongAlcohol`":
         return isProductStrongAlcohol;
      case "`isProductBeer`":
         return isProductBeer;
      default:
         throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table\'s column");
      }
   }

   public long insert(Object model) {
      return this.insert((Product)model);
   }

   public void loadFromCursor(FlowCursor cursor, Object model) {
      this.loadFromCursor(cursor, (Product)model);
   }

   public boolean save(Object model) {
      return this.save((Product)model);
   }

   public boolean update(Object model) {
      return this.update((Product)model);
   }

   static {
      productId = new Property(Product.class, "productId");
      order = new Property(Product.class, "order");
      productName = new Property(Product.class, "productName");
      productType = new Property(Product.class, "productType");
      imageUrl = new Property(Product.class, "imageUrl");
      bigImageUrl = new Property(Product.class, "bigImageUrl");
      price = new Property(Product.class, "price");
      quantityUnit = new Property(Product.class, "quantityUnit");
      eanCode = new Property(Product.class, "eanCode");
      promoDescription = new Property(Product.class, "promoDescription");
      sapId = new Property(Product.class, "sapId");
      marketingName = new Property(Product.class, "marketingName");
      marketingSubname = new Property(Product.class, "marketingSubname");
      isProductStrongAlcohol = new Property(Product.class, "isProductStrongAlcohol");
      isProductBeer = new Property(Product.class, "isProductBeer");
      // The order of this array is the order getAllColumnProperties returns, and it matches the
      // column order of the INSERT statement.
      ALL_COLUMN_PROPERTIES = new IProperty[]{productId, order, productName, productType, imageUrl, bigImageUrl, price, quantityUnit, eanCode, promoDescription, sapId, marketingName, marketingSubname, isProductStrongAlcohol, isProductBeer};
   }

   /**
    * Fills the single placeholder of the DELETE statement; a null productId is bound as SQL NULL,
    * which matches no row under `=`.
    */
   public final void bindToDeleteStatement(DatabaseStatement statement, Product product) {
      statement.bindStringOrNull(1, product.productId);
   }

   /**
    * Binds all fifteen columns at positions start+1 through start+15 in the order of
    * getCompiledStatementQuery; with start 0, productId goes to ?1 and isProductBeer to ?15, and
    * with start 1 every position shifts up by one.
    */
   public final void bindToInsertStatement(DatabaseStatement statement, Product product, int start) {
      statement.bindStringOrNull(start + 1, product.productId);
      statement.bindLong(start + 2, product.order);
      statement.bindStringOrNull(start + 3, product.productName);
      statement.bindStringOrNull(start + 4, product.productType);
      statement.bindStringOrNull(start + 5, product.imageUrl);
      statement.bindStringOrNull(start + 6, product.bigImageUrl);
      // The float price is widened to double for binding into the REAL column.
      statement.bindDouble(start + 7, product.price);
      statement.bindStringOrNull(start + 8, product.quantityUnit);
      statement.bindStringOrNull(start + 9, product.eanCode);
      statement.bindStringOrNull(start + 10, product.promoDescription);
      statement.bindStringOrNull(start + 11, product.sapId);
      statement.bindStringOrNull(start + 12, product.marketingName);
      statement.bindStringOrNull(start + 13, product.marketingSubname);
      // Both flags become 1 for true and 0 for false; the beer flag reaches the same result
      // through the if/else below.
      statement.bindLong(start + 14, (long)(product.isProductStrongAlcohol?1:0));
      long beerValue;
      if(product.isProductBeer) {
         beerValue = 1L;
      } else {
         beerValue = 0L;
      }

      statement.bindLong(start + 15, beerValue);
   }

   /**
    * Builds a ContentValues map keyed by backtick-quoted column names, covering the same fifteen
    * columns as the insert statement; null strings are stored as null entries.
    */
   public final void bindToInsertValues(ContentValues values, Product product) {
      values.put("`productId`", product.productId);
      values.put("`order`", Integer.valueOf(product.order));
      values.put("`productName`", product.productName);
      values.put("`productType`", product.productType);
      values.put("`imageUrl`", product.imageUrl);
      values.put("`bigImageUrl`", product.bigImageUrl);
      // Boxed as Float here, while the statement path binds a double; both land in the REAL
      // column.
      values.put("`price`", Float.valueOf(product.price));
      values.put("`quantityUnit`", product.quantityUnit);
      values.put("`eanCode`", product.eanCode);
      values.put("`promoDescription`", product.promoDescription);
      values.put("`sapId`", product.sapId);
      values.put("`marketingName`", product.marketingName);
      values.put("`marketingSubname`", product.marketingSubname);
      values.put("`isProductStrongAlcohol`", Integer.valueOf(product.isProductStrongAlcohol?1:0));
      values.put("`isProductBeer`", Integer.valueOf(product.isProductBeer?1:0));
   }

   /**
    * Positions 1 to 15 set every column in the order of getUpdateStatementQuery, and position 16
    * fills the WHERE clause with the same productId, so the updated row is the one whose key
    * equals the object's current productId.
    */
   public final void bindToUpdateStatement(DatabaseStatement statement, Product product) {
      statement.bindStringOrNull(1, product.productId);
      statement.bindLong(2, product.order);
      statement.bindStringOrNull(3, product.productName);
      statement.bindStringOrNull(4, product.productType);
      statement.bindStringOrNull(5, product.imageUrl);
      statement.bindStringOrNull(6, product.bigImageUrl);
      statement.bindDouble(7, product.price);
      statement.bindStringOrNull(8, product.quantityUnit);
      statement.bindStringOrNull(9, product.eanCode);
      statement.bindStringOrNull(10, product.promoDescription);
      statement.bindStringOrNull(11, product.sapId);
      statement.bindStringOrNull(12, product.marketingName);
      statement.bindStringOrNull(13, product.marketingSubname);
      statement.bindLong(14, (long)(product.isProductStrongAlcohol?1:0));
      long beerValue;
      if(product.isProductBeer) {
         beerValue = 1L;
      } else {
         beerValue = 0L;
      }

      statement.bindLong(15, beerValue);
      statement.bindStringOrNull(16, product.productId);
   }

   public boolean delete(Object model, DatabaseWrapper wrapper) {
      return this.delete((Product)model, wrapper);
   }

   /**
    * Runs a count query on `Product` limited by getPrimaryConditionClause and reports whether a
    * matching row was found; the answer depends only on productId, never on the other fields.
    */
   public final boolean exists(Product product, DatabaseWrapper wrapper) {
      return SQLite.selectCountOf().from(Product.class).where(this.getPrimaryConditionClause(product)).hasData(wrapper);
   }

   /**
    * The primary key is productId alone, so the clause is a single equality, e.g. `productId`='A1'
    * for a product with that id.
    */
   public final OperatorGroup getPrimaryConditionClause(Product product) {
      OperatorGroup clause = OperatorGroup.clause();
      clause.and(productId.eq(product.productId));
      return clause;
   }

   public long insert(Object model, DatabaseWrapper wrapper) {
      return this.insert((Product)model, wrapper);
   }

   /**
    * Copies each column into the product by name; the *OrDefault getters give null or 0 when a
    * column is absent from the cursor or NULL, so a partial projection leaves the unselected
    * fields at those defaults.
    */
   public final void loadFromCursor(FlowCursor cursor, Product product) {
      product.productId = cursor.getStringOrDefault("productId");
      product.order = cursor.getIntOrDefault("order");
      product.productName = cursor.getStringOrDefault("productName");
      product.productType = cursor.getStringOrDefault("productType");
      product.imageUrl = cursor.getStringOrDefault("imageUrl");
      product.bigImageUrl = cursor.getStringOrDefault("bigImageUrl");
      product.price = cursor.getFloatOrDefault("price");
      product.quantityUnit = cursor.getStringOrDefault("quantityUnit");
      product.eanCode = cursor.getStringOrDefault("eanCode");
      product.promoDescription = cursor.getStringOrDefault("promoDescription");
      product.sapId = cursor.getStringOrDefault("sapId");
      product.marketingName = cursor.getStringOrDefault("marketingName");
      product.marketingSubname = cursor.getStringOrDefault("marketingSubname");
      // The flags are looked up by index so that a missing column (index -1) and a NULL value both
      // give false instead of failing.
      int strongAlcoholIndex = cursor.getColumnIndex("isProductStrongAlcohol");
      if(strongAlcoholIndex != -1 && !cursor.isNull(strongAlcoholIndex)) {
         product.isProductStrongAlcohol = cursor.getBoolean(strongAlcoholIndex);
      } else {
         product.isProductStrongAlcohol = false;
      }

      int beerIndex = cursor.getColumnIndex("isProductBeer");
      if(beerIndex != -1 && !cursor.isNull(beerIndex)) {
         product.isProductBeer = cursor.getBoolean(beerIndex);
      } else {
         product.isProductBeer = false;
      }

      product.getTags();
      product.getIngredients();
   }

   public final Product newInstance() {
      return new Product();
   }

   public boolean save(Object model, DatabaseWrapper wrapper) {
      return this.save((Product)model, wrapper);
   }

   public boolean update(Object model, DatabaseWrapper wrapper) {
      return this.update((Product)model, wrapper);
   }

   /**
    * Deletes the Product row first, then each non-null child list through its own adapter; the
    * `ProductTag` foreign key is ON DELETE NO ACTION, so SQLite does not remove tag rows itself.
    * The returned flag reflects only the Product row.
    */
   public final boolean delete(Product product) {
      boolean deleted = super.delete(product);
      if(product.getTags() != null) {
         FlowManager.getModelAdapter(Tag.class).deleteAll(product.getTags());
      }

      // Each list field is cleared after its delete, even when it was already null, so the object
      // no longer holds children that have left the database.
      product.tags = null;
      if(product.getIngredients() != null) {
         FlowManager.getModelAdapter(Ingredient.class).deleteAll(product.getIngredients());
      }

      product.ingredients = null;
      if(product.getNutritionalValues() != null) {
         FlowManager.getModelAdapter(NutritionValue.class).deleteAll(product.getNutritionalValues());
      }

      product.nutritionalValues = null;
      return deleted;
   }

   /**
    * Returns the row id of the Product insert; the child lists are inserted afterwards whatever
    * that id is, and their results do not affect the return value.
    */
   public final long insert(Product product) {
      long rowId = super.insert(product);
      if(product.getTags() != null) {
         FlowManager.getModelAdapter(Tag.class).insertAll(product.getTags());
      }

      if(product.getIngredients() != null) {
         FlowManager.getModelAdapter(Ingredient.class).insertAll(product.getIngredients());
      }

      if(product.getNutritionalValues() != null) {
         FlowManager.getModelAdapter(NutritionValue.class).insertAll(product.getNutritionalValues());
      }

      return rowId;
   }

   /**
    * Follows the same cascade as insert but uses saveAll, so each child is inserted or updated
    * under its adapter's save rules; for tags, that choice depends on Tag_Table.exists.
    */
   public final boolean save(Product product) {
      boolean saved = super.save(product);
      if(product.getTags() != null) {
         FlowManager.getModelAdapter(Tag.class).saveAll(product.getTags());
      }

      if(product.getIngredients() != null) {
         FlowManager.getModelAdapter(Ingredient.class).saveAll(product.getIngredients());
      }

      if(product.getNutritionalValues() != null) {
         FlowManager.getModelAdapter(NutritionValue.class).saveAll(product.getNutritionalValues());
      }

      return saved;
   }

   /**
    * Updates the Product row, then each non-null child list through updateAll; the boolean covers
    * only the Product row.
    */
   public final boolean update(Product product) {
      boolean updated = super.update(product);
      if(product.getTags() != null) {
         FlowManager.getModelAdapter(Tag.class).updateAll(product.getTags());
      }

      if(product.getIngredients() != null) {
         FlowManager.getModelAdapter(Ingredient.class).updateAll(product.getIngredients());
      }

      if(product.getNutritionalValues() != null) {
         FlowManager.getModelAdapter(NutritionValue.class).updateAll(product.getNutritionalValues());
      }

      return updated;
   }

   /**
    * This overload passes the caller's DatabaseWrapper to every child adapter, so parent and child
    * writes use the same database handle.
    */
   public final long insert(Product product, DatabaseWrapper wrapper) {
      long rowId = super.insert(product, wrapper);
      if(product.getTags() != null) {
         FlowManager.getModelAdapter(Tag.class).insertAll(product.getTags(), wrapper);
      }

      if(product.getIngredients() != null) {
         FlowManager.getModelAdapter(Ingredient.class).insertAll(product.getIngredients(), wrapper);
      }

      if(product.getNutritionalValues() != null) {
         FlowManager.getModelAdapter(NutritionValue.class).insertAll(product.getNutritionalValues(), wrapper);
      }

      return rowId;
   }

   public final boolean save(Product product, DatabaseWrapper wrapper) {
      boolean saved = super.save(product, wrapper);
      if(product.getTags() != null) {
         FlowManager.getModelAdapter(Tag.class).saveAll(product.getTags(), wrapper);
      }

      if(product.getIngredients() != null) {
         FlowManager.getModelAdapter(Ingredient.class).saveAll(product.getIngredients(), wrapper);
      }

      if(product.getNutritionalValues() != null) {
         FlowManager.getModelAdapter(NutritionValue.class).saveAll(product.getNutritionalValues(), wrapper);
      }

      return saved;
   }

   public final boolean update(Product product, DatabaseWrapper wrapper) {
      boolean updated = super.update(product, wrapper);
      if(product.getTags() != null) {
         FlowManager.getModelAdapter(Tag.class).updateAll(product.getTags(), wrapper);
      }

      if(product.getIngredients() != null) {
         FlowManager.getModelAdapter(Ingredient.class).updateAll(product.getIngredients(), wrapper);
      }

      if(product.getNutritionalValues() != null) {
         FlowManager.getModelAdapter(NutritionValue.class).updateAll(product.getNutritionalValues(), wrapper);
      }

      return updated;
   }

   /**
    * Mirrors delete(Product), but routes the parent and child deletes through the given wrapper,
    * then nulls the three list fields in the same way.
    */
   public final boolean delete(Product product, DatabaseWrapper wrapper) {
      boolean deleted = super.delete(product, wrapper);
      if(product.getTags() != null) {
         FlowManager.getModelAdapter(Tag.class).deleteAll(product.getTags(), wrapper);
      }

      product.tags = null;
      if(product.getIngredients() != null) {
         FlowManager.getModelAdapter(Ingredient.class).deleteAll(product.getIngredients(), wrapper);
      }

      product.ingredients = null;
      if(product.getNutritionalValues() != null) {
         FlowManager.getModelAdapter(NutritionValue.class).deleteAll(product.getNutritionalValues(), wrapper);
      }

      product.nutritionalValues = null;
      return deleted;
   }

   public Product_Table(DatabaseDefinition databaseDefinition) {
      super(databaseDefinition);
   }

   public final IProperty[] getAllColumnProperties() {
      return ALL_COLUMN_PROPERTIES;
   }

   /**
    * This column order is the contract for bindToInsertStatement's positions; adding or moving a
    * column means changing both, along with ALL_COLUMN_PROPERTIES, the UPDATE string and
    * bindToUpdateStatement.
    */
   public final String getCompiledStatementQuery() {
      return "INSERT INTO `Product`(`productId`,`order`,`productName`,`productType`,`imageUrl`,`bigImageUrl`,`price`,`quantityUnit`,`eanCode`,`promoDescription`,`sapId`,`marketingName`,`marketingSubname`,`isProductStrongAlcohol`,`isProductBeer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   public final String getCreationQuery() {
      // productName is declared COLLATE NOCASE, so SQL comparisons and ORDER BY on it ignore ASCII
      // letter case; productId is the TEXT primary key and so is not an alias for rowid.
      return "CREATE TABLE IF NOT EXISTS `Product`(`productId` TEXT, `order` INTEGER, `productName` TEXT COLLATE NOCASE, `productType` TEXT, `imageUrl` TEXT, `bigImageUrl` TEXT, `price` REAL, `quantityUnit` TEXT, `eanCode` TEXT, `promoDescription` TEXT, `sapId` TEXT, `marketingName` TEXT, `marketingSubname` TEXT, `isProductStrongAlcohol` INTEGER, `isProductBeer` INTEGER, PRIMARY KEY(`productId`))";
   }

   public final String getDeleteStatementQuery() {
      return "DELETE FROM `Product` WHERE `productId`=?";
   }

   public final Class<Product> getModelClass() {
      return Product.class;
   }

   public final String getTableName() {
      return "`Product`";
   }

   /**
    * The SET list rewrites productId too, using the same value the WHERE clause matches on.
    */
   public final String getUpdateStatementQuery() {
      return "UPDATE `Product` SET `productId`=?,`order`=?,`productName`=?,`productType`=?,`imageUrl`=?,`bigImageUrl`=?,`price`=?,`quantityUnit`=?,`eanCode`=?,`promoDescription`=?,`sapId`=?,`marketingName`=?,`marketingSubname`=?,`isProductStrongAlcohol`=?,`isProductBeer`=? WHERE `productId`=?";
   }
}
