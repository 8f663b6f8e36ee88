/*
 * Maps Tag objects to rows of the `ProductTag` table, whose productTagId is an AUTOINCREMENT key
 * and whose product_productId column refers to a Product's productId. Writes go through an
 * AutoIncrementModelSaver. The insert statement leaves the id out so SQLite assigns it, and
 * updateAutoIncrement copies the new id back into the tag. exists treats any id of zero or less as
 * a new tag, so saving such a tag inserts it. Only the parent's productId is stored, and reading a
 * row rebuilds the parent as a bare Product that holds just that id.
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

import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class Tag_Table extends ModelAdapter {
   /**
    * productTagId is the only key; equality on it drives exists, update and delete.
    */
   public static final Property productTagId;
   public static final Property productTagOrder;
   public static final Property productTagTitle;
   /**
    * Stores the owning product's key; a tag with no product is written with NULL here.
    */
   public static final Property product_productId;
   public static final IProperty[] ALL_COLUMN_PROPERTIES;

   public void bindToContentValues(ContentValues values, Object model) {
      this.bindToContentValues(values, (Tag)model);
   }

   public void bindToDeleteStatement(DatabaseStatement statement, Object model) {
      this.bindToDeleteStatement(statement, (Tag)model);
   }

   public void bindToInsertStatement(DatabaseStatement statement, Object model, int start) {
      this.bindToInsertStatement(statement, (Tag)model, start);
   }

   public void bindToInsertValues(ContentValues values, Object model) {
      this.bindToInsertValues(values, (Tag)model);
   }

   public void bindToStatement(DatabaseStatement statement, Object model) {
      this.bindToStatement(statement, (Tag)model);
   }

   public void bindToUpdateStatement(DatabaseStatement statement, Object model) {
      this.bindToUpdateStatement(statement, (Tag)model);
   }

   public boolean exists(Object model, DatabaseWrapper wrapper) {
      return this.exists((Tag)model, wrapper);
   }

   public Number getAutoIncrementingId(Object model) {
      return this.getAutoIncrementingId((Tag)model);
   }

   public OperatorGroup getPrimaryConditionClause(Object model) {
      return this.getPrimaryConditionClause((Tag)model);
   }

   /**
    * Follows the same rule as Product_Table.getProperty: the name is quoted, then matched
    * case-sensitively against the four columns, and any other name throws.
    */
   public final Property getProperty(String columnName) {
      // Column names are matched in their backtick-quoted form.
      String quotedName = QueryBuilder.quoteIfNeeded(columnName);
      switch(quotedName) {
      case "`productTagId`":
         return productTagId;
      case "`productTagOrder`":
         return productTagOrder;
      case "`productTagTitle`":
         return productTagTitle;
      case "`product_productId`":
         return product_productId;
      default:
         throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table\'s column");
      }
   }

   public void loadFromCursor(FlowCursor cursor, Object model) {
      this.loadFromCursor(cursor, (Tag)model);
   }

   public void updateAutoIncrement(Object model, Number id) {
      this.updateAutoIncrement((Tag)model, id);
   }

   static {
      productTagId = new Property(Tag.class, "productTagId");
      productTagOrder = new Property(Tag.class, "productTagOrder");
      productTagTitle = new Property(Tag.class, "productTagTitle");
      product_productId = new Property(Tag.class, "product_productId");
      ALL_COLUMN_PROPERTIES = new IProperty[]{productTagId, productTagOrder, productTagTitle, product_productId};
   }

   /**
    * Puts the id and then the three insert columns, giving all four columns, whereas
    * bindToInsertValues alone leaves the id out.
    */
   public final void bindToContentValues(ContentValues values, Tag tag) {
      values.put("`productTagId`", Long.valueOf(tag.getProductTagId()));
      this.bindToInsertValues(values, tag);
   }

   public final void bindToDeleteStatement(DatabaseStatement statement, Tag tag) {
      statement.bindLong(1, tag.getProductTagId());
   }

   /**
    * Binds only the three non-key columns at start+1 to start+3, matching getInsertStatementQuery
    * when start is 0; bindToStatement passes start 1, so the same values land at 2 to 4 after the
    * id.
    */
   public final void bindToInsertStatement(DatabaseStatement statement, Tag tag, int start) {
      statement.bindLong(start + 1, (long)tag.getProductTagOrder());
      statement.bindStringOrNull(start + 2, tag.getProductTagTitle());
      if(tag.getProduct() != null) {
         statement.bindStringOrNull(start + 3, tag.getProduct().productId);
      } else {
         statement.bindNull(start + 3);
      }
   }

   public final void bindToInsertValues(ContentValues values, Tag tag) {
      values.put("`productTagOrder`", Integer.valueOf(tag.getProductTagOrder()));
      values.put("`productTagTitle`", tag.getProductTagTitle());
      if(tag.getProduct() != null) {
         values.put("`product_productId`", tag.getProduct().productId);
      } else {
         values.putNull("`product_productId`");
      }
   }

   public final void bindToStatement(DatabaseStatement statement, Tag tag) {
      statement.bindLong(1, tag.getProductTagId());
      this.bindToInsertStatement(statement, tag, 1);
   }

   /**
    * Binds the four SET values, then the id again at position 5 for the WHERE clause, matching
    * getUpdateStatementQuery.
    */
   public final void bindToUpdateStatement(DatabaseStatement statement, Tag tag) {
      statement.bindLong(1, tag.getProductTagId());
      statement.bindLong(2, (long)tag.getProductTagOrder());
      statement.bindStringOrNull(3, tag.getProductTagTitle());
      if(tag.getProduct() != null) {
         statement.bindStringOrNull(4, tag.getProduct().productId);
      } else {
         statement.bindNull(4);
      }

      statement.bindLong(5, tag.getProductTagId());
   }

   /**
    * An id of 0 or below returns false with no query; e.g. a fresh tag with id 0 counts as absent,
    * while id 7 runs a count query on `productTagId`=7.
    */
   public final boolean exists(Tag tag, DatabaseWrapper wrapper) {
      boolean exists;
      if(tag.getProductTagId() > 0L && SQLite.selectCountOf().from(Tag.class).where(this.getPrimaryConditionClause(tag)).hasData(wrapper)) {
         exists = true;
      } else {
         exists = false;
      }

      return exists;
   }

   public final Number getAutoIncrementingId(Tag tag) {
      return tag.getProductTagId();
   }

   public final OperatorGroup getPrimaryConditionClause(Tag tag) {
      OperatorGroup clause = OperatorGroup.clause();
      clause.and(productTagId.eq(tag.getProductTagId()));
      return clause;
   }

   /**
    * A non-null product_productId yields a new Product with only productId set; no other Product
    * field is read from this row.
    */
   public final void loadFromCursor(FlowCursor cursor, Tag tag) {
      tag.setProductTagId(cursor.getLongOrDefault("productTagId"));
      tag.setProductTagOrder(cursor.getIntOrDefault("productTagOrder"));
      tag.setProductTagTitle(cursor.getStringOrDefault("productTagTitle"));
      int productIdIndex = cursor.getColumnIndex("product_productId");
      if(productIdIndex != -1 && !cursor.isNull(productIdIndex)) {
         tag.setProduct(new Product());
         tag.getProduct().productId = cursor.getString(productIdIndex);
      } else {
         tag.setProduct((Product)null);
      }
   }

   public final Tag newInstance() {
      return new Tag();
   }

   /**
    * Receives the id SQLite assigned on insert and stores it through longValue, the type the id
    * getter returns.
    */
   public final void updateAutoIncrement(Tag tag, Number id) {
      tag.setProductTagId(id.longValue());
   }

   public Tag_Table(DatabaseDefinition databaseDefinition) {
      super(databaseDefinition);
   }

   public final ModelSaver createSingleModelSaver() {
      return new AutoIncrementModelSaver();
   }

   public final IProperty[] getAllColumnProperties() {
      return ALL_COLUMN_PROPERTIES;
   }

   public final String getAutoIncrementingColumnName() {
      return "productTagId";
   }

   public final String getCompiledStatementQuery() {
      return "INSERT INTO `ProductTag`(`productTagId`,`productTagOrder`,`productTagTitle`,`product_productId`) VALUES (?,?,?,?)";
   }

   public final String getCreationQuery() {
      // The referenced table name comes from FlowManager for Product.class rather than being
      // written out; ON DELETE NO ACTION means removing a product leaves its tags, and
      // Product_Table.delete removes them explicitly.
      StringBuilder builder = (new StringBuilder()).append("CREATE TABLE IF NOT EXISTS `ProductTag`(`productTagId` INTEGER PRIMARY KEY AUTOINCREMENT, `productTagOrder` INTEGER, `productTagTitle` TEXT, `product_productId` TEXT, FOREIGN KEY(`product_productId`) REFERENCES ");
      String productTableName = FlowManager.getTableName(Product.class);
      return builder.append(productTableName).append("(`productId`) ON UPDATE NO ACTION ON DELETE NO ACTION);").toString();
   }

   public final String getDeleteStatementQuery() {
      return "DELETE FROM `ProductTag` WHERE `productTagId`=?";
   }

   /**
    * Leaves productTagId out so SQLite picks the id; getCompiledStatementQuery includes the id and
    * is paired with bindToStatement.
    */
   public final String getInsertStatementQuery() {
      return "INSERT INTO `ProductTag`(`productTagOrder`,`productTagTitle`,`product_productId`) VALUES (?,?,?)";
   }

   public final Class<Tag> getModelClass() {
      return Tag.class;
   }

   public final String getTableName() {
      return "`ProductTag`";
   }

   public final String getUpdateStatementQuery() {
      return "UPDATE `ProductTag` SET `productTagId`=?,`productTagOrder`=?,`productTagTitle`=?,`product_productId`=? WHERE `productTagId`=?";
   }
}
