/*
 * Maps Ingredient objects to and from the `Ingredient` SQLite table through DBFlow's ModelAdapter.
 * Each field becomes a column, and the product reference is stored only as its productId in
 * product_productId, a foreign key into the Product table. The bind methods fill the ?
 * placeholders of the SQL strings returned further down, so every parameter position here must
 * match the column lists in those strings. id is an auto-increment primary key: the plain insert
 * omits it, and AutoIncrementModelSaver writes the assigned key back through updateAutoIncrement.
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

public final class Ingredient_Table extends ModelAdapter<Ingredient> {
  /**
   * Primary Key
   */
  public static final Property id = new Property(Ingredient.class, "id");

  public static final Property order = new Property(Ingredient.class, "order");

  public static final Property title = new Property(Ingredient.class, "title");

  public static final Property product_productId = new Property(Ingredient.class, "product_productId");

  /**
   * quoteIfNeeded wraps a bare name in backticks, so both id and `id` reach the same case. Any
   * other name throws.
   */
  public final Property getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`order`": {
        return order;
      }
      case "`title`": {
        return title;
      }
      case "`product_productId`": {
        return product_productId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * The order matches the column order of the CREATE TABLE statement.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,order,title,product_productId};

  public Ingredient_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Ingredient> getModelClass() {
    return Ingredient.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getTableName() {
    return "`Ingredient`";
  }

  @Override
  public final Ingredient newInstance() {
    return new Ingredient();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Ingredient model,
      int start) {
    // start shifts every position. With start 0 this fills the three ? of getInsertStatementQuery.
    // bindToStatement passes 1, so id takes position 1 and these three values take positions 2 to
    // 4 of getCompiledStatementQuery.
    statement.bindLong(start + 1, model.order);
    statement.bindStringOrNull(start + 2, model.title);
    // A missing product is stored as SQL NULL in the foreign key column.
    if (model.product != null) {
      statement.bindStringOrNull(start + 3, model.product.productId);
    } else {
      statement.bindNull(start + 3);
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, Ingredient model) {
    // Puts the key ahead of the insert columns, for writes that set id explicitly.
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Ingredient model) {
    values.put("`order`", model.order);
    values.put("`title`", model.title);
    if (model.product != null) {
      values.put("`product_productId`", model.product.productId);
    } else {
      values.putNull("`product_productId`");
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Ingredient model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Ingredient model) {
    // Positions 1 to 4 fill the SET list and position 5 fills the WHERE clause. Both receive the
    // same id, so the row keeps its key.
    statement.bindLong(1, model.id);
    statement.bindLong(2, model.order);
    statement.bindStringOrNull(3, model.title);
    if (model.product != null) {
      statement.bindStringOrNull(4, model.product.productId);
    } else {
      statement.bindNull(4);
    }
    statement.bindLong(5, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Ingredient model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void updateAutoIncrement(Ingredient model, Number id) {
    // Receives the key SQLite assigned on insert. The Number is narrowed to int to fit the field.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(Ingredient model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Ingredient model) {
    // The OrDefault getters fall back to a default when the column is absent or null, so a query
    // that selects only some columns still loads.
    model.id = cursor.getIntOrDefault("id");
    model.order = cursor.getIntOrDefault("order");
    model.title = cursor.getStringOrDefault("title");
    // Only the foreign key is read back. The new Product gets just its productId, and no join is
    // made here.
    int index_product_productId = cursor.getColumnIndex("product_productId");
    if (index_product_productId != -1 && !cursor.isNull(index_product_productId)) {
      model.product = new Product();
      model.product.productId = cursor.getString(index_product_productId);
    } else {
      model.product = null;
    }
  }

  @Override
  public final boolean exists(Ingredient model, DatabaseWrapper wrapper) {
    // An id of 0 or less counts as never inserted, and no query runs. Otherwise a count over the
    // primary key condition decides.
    return model.id > 0 && SQLite.selectCountOf()
    .from(Ingredient.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Ingredient model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // The referenced table name is looked up at runtime from FlowManager. NO ACTION means nothing
    // here cascades when a Product row is updated or deleted.
    return "CREATE TABLE IF NOT EXISTS `Ingredient`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `order` INTEGER, `title` TEXT, `product_productId` TEXT, FOREIGN KEY(`product_productId`) REFERENCES " + FlowManager.getTableName(Product.class) + "(`productId`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out id so SQLite assigns the next auto-increment value.
    return "INSERT INTO `Ingredient`(`order`,`title`,`product_productId`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Ingredient` SET `id`=?,`order`=?,`title`=?,`product_productId`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Ingredient` WHERE `id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes id, for saves that keep an existing key. Its four placeholders are filled by
    // bindToStatement.
    return "INSERT INTO `Ingredient`(`id`,`order`,`title`,`product_productId`) VALUES (?,?,?,?)";
  }

  @Override
  public final ModelSaver<Ingredient> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }
}
