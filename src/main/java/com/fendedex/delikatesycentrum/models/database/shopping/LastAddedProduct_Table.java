/*
 * Maps LastAddedProduct objects to and from the LastAddedProduct SQLite table through DBFlow's
 * ModelAdapter contract. The table is keyed by productName alone, so a second object with the same
 * name refers to the same row. The linked Product is stored only as its productId string in
 * product_productId, and reading a row rebuilds a bare Product holding just that id. Each insert,
 * update and delete SQL string pairs with a bind method whose placeholder positions must follow
 * the same column order as the string.
 */
package com.fendedex.delikatesycentrum.models.database.shopping;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import com.fendedex.delikatesycentrum.models.database.products.Product;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

public final class LastAddedProduct_Table extends ModelAdapter<LastAddedProduct> {
  public static final Property productName = new Property(LastAddedProduct.class, "productName");

  public static final Property product_productId = new Property(LastAddedProduct.class, "product_productId");

  public static final Property addTimestamp = new Property(LastAddedProduct.class, "addTimestamp");

  public static final Property isStrongAlcohol = new Property(LastAddedProduct.class, "isStrongAlcohol");

  /**
   * Holds the four column handles in the same order as the columns in the insert, update and
   * creation SQL.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{productName,product_productId,addTimestamp,isStrongAlcohol};

  public LastAddedProduct_Table(DatabaseDefinition databaseHolder) {
    super(databaseHolder);
  }

  @Override
  public final Class<LastAddedProduct> getModelClass() {
    return LastAddedProduct.class;
  }

  public final Property getProperty(String columnName) {
    // Only names that match one of the backtick-quoted labels below after quoteIfNeeded resolve. Any
    // other name throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    // The switch compares with String.equals, so letter case must match as well; for example,
    // productname is rejected.
    switch(columnName) {
      case "`productName`": {
        return productName;
      }
      case "`product_productId`": {
        return product_productId;
      }
      case "`addTimestamp`": {
        return addTimestamp;
      }
      case "`isStrongAlcohol`": {
        return isStrongAlcohol;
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
  public final String getTableName() {
    return "`LastAddedProduct`";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `LastAddedProduct`(`productName`,`product_productId`,`addTimestamp`,`isStrongAlcohol`) VALUES (?,?,?,?)";
  }

  @Override
  public final LastAddedProduct newInstance() {
    return new LastAddedProduct();
  }

  @Override
  public final String getCreationQuery() {
    // productName is the only key, so two entries with the same name cannot coexist. The foreign
    // key declares NO ACTION on update and delete, so SQLite cascades nothing to this table when
    // the referenced Product row changes. The Product table name is looked up through FlowManager
    // each time this string is built.
    return "CREATE TABLE IF NOT EXISTS `LastAddedProduct`(`productName` TEXT, `product_productId` TEXT, `addTimestamp` INTEGER, `isStrongAlcohol` INTEGER, PRIMARY KEY(`productName`), FOREIGN KEY(`product_productId`) REFERENCES "+ FlowManager.getTableName(Product.class)+"(`productId`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `LastAddedProduct` WHERE `productName`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The first four placeholders set the columns, and the fifth selects the row by productName.
    return "UPDATE `LastAddedProduct` SET `productName`=?,`product_productId`=?,`addTimestamp`=?,`isStrongAlcohol`=? WHERE `productName`=?";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, LastAddedProduct model) {
    // A missing or NULL column gives null here, and 0 for addTimestamp below, instead of throwing.
    model.setProductName(cursor.getStringOrDefault("productName"));
    int index_product_productId = cursor.getColumnIndex("product_productId");
    // The Product created here carries only productId, and its other fields keep their constructor
    // values until it is loaded separately. When no id is stored, the link is null.
    if (index_product_productId != -1 && !cursor.isNull(index_product_productId)) {
      model.setProduct(new Product());
      model.getProduct().productId = cursor.getString(index_product_productId);
    } else {
      model.setProduct(null);
    }
    model.setAddTimestamp(cursor.getLongOrDefault("addTimestamp"));
    int index_isStrongAlcohol = cursor.getColumnIndex("isStrongAlcohol");
    // isStrongAlcohol is stored as INTEGER 1 or 0, the encoding the bind methods write. NULL or an
    // absent column reads as false.
    if (index_isStrongAlcohol != -1 && !cursor.isNull(index_isStrongAlcohol)) {
      model.setStrongAlcohol(cursor.getBoolean(index_isStrongAlcohol));
    } else {
      model.setStrongAlcohol(false);
    }
  }

  @Override
  public final boolean exists(LastAddedProduct model, DatabaseWrapper wrapper) {
    // Counts rows matching the model's productName, so true means a row with this name is already
    // stored, whatever its other values are.
    return SQLite.selectCountOf()
    .from(LastAddedProduct.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(LastAddedProduct model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(productName.eq(model.getProductName()));
    return clause;
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, LastAddedProduct model,
      int start) {
    // Placeholders are offset by start, so with start 0 the values fill positions 1 to 4 in the
    // insert query's column order.
    statement.bindStringOrNull(start + 1, model.getProductName());
    // A missing Product is written as NULL in product_productId, which loadFromCursor reads back
    // as a null link.
    if (model.getProduct() != null) {
      statement.bindStringOrNull(start + 2, model.getProduct().productId);
    } else {
      statement.bindNull(start + 2);
    }
    statement.bindLong(start + 3, model.getAddTimestamp());
    statement.bindLong(start + 4, model.isStrongAlcohol() ? 1L : 0L);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, LastAddedProduct model) {
    values.put("`productName`", model.getProductName());
    if (model.getProduct() != null) {
      values.put("`product_productId`", model.getProduct().productId);
    } else {
      values.putNull("`product_productId`");
    }
    values.put("`addTimestamp`", model.getAddTimestamp());
    values.put("`isStrongAlcohol`", model.isStrongAlcohol() ? 1 : 0);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, LastAddedProduct model) {
    statement.bindStringOrNull(1, model.getProductName());
    if (model.getProduct() != null) {
      statement.bindStringOrNull(2, model.getProduct().productId);
    } else {
      statement.bindNull(2);
    }
    statement.bindLong(3, model.getAddTimestamp());
    statement.bindLong(4, model.isStrongAlcohol() ? 1L : 0L);
    // The WHERE uses the model's current productName. After a rename, the update targets a row
    // that already holds the new name, if one exists, and leaves the row with the old name
    // unchanged.
    statement.bindStringOrNull(5, model.getProductName());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, LastAddedProduct model) {
    // Only the key is bound, so the row is deleted by productName whatever its other columns hold.
    statement.bindStringOrNull(1, model.getProductName());
  }
}
