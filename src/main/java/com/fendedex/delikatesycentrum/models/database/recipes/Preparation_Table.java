/*
 * Maps Preparation to a table with an autoincrementing id, a foreign key to Recipe and one column
 * per step field. The insert binders leave id out and let SQLite assign it, while bindToStatement
 * and bindToUpdateStatement put id first. The statement binders, ContentValues binders and query
 * getters must list the columns in the same order, so adding a field means changing each of them.
 * Loaded rows get only a recipe key, not a full Recipe.
 */
package com.fendedex.delikatesycentrum.models.database.recipes;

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

public final class Preparation_Table extends ModelAdapter<Preparation> {
  /**
   * Autoincrementing primary key, named again by getAutoIncrementingColumnName.
   */
  public static final Property id = new Property(Preparation.class, "id");

  public static final Property recipe_recipeId = new Property(Preparation.class, "recipe_recipeId");

  public static final Property preparationId = new Property(Preparation.class, "preparationId");

  /**
   * order is an SQL keyword, which is one reason every statement wraps its columns in backticks.
   */
  public static final Property order = new Property(Preparation.class, "order");

  public static final Property stepNo = new Property(Preparation.class, "stepNo");

  public static final Property image = new Property(Preparation.class, "image");

  public static final Property description = new Property(Preparation.class, "description");

  /**
   * The name is quoted first, so "order" becomes "`order`" and matches; an unknown name throws.
   */
  public final Property getProperty(String param) {
    param = QueryBuilder.quoteIfNeeded(param);
    switch(param) {
      case "`id`": {
        return id;
      }
      case "`recipe_recipeId`": {
        return recipe_recipeId;
      }
      case "`preparationId`": {
        return preparationId;
      }
      case "`order`": {
        return order;
      }
      case "`stepNo`": {
        return stepNo;
      }
      case "`image`": {
        return image;
      }
      case "`description`": {
        return description;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");    }
    }
  }

  /**
   * Same order as the columns in getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {id,recipe_recipeId,preparationId,order,stepNo,image,description};

  public Preparation_Table(DatabaseDefinition holder) {
    super(holder);
  }

  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Class<Preparation> getModelClass() {
    return Preparation.class;
  }

  @Override
  public final String getTableName() {
    return "`Preparation`";
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final Preparation newInstance() {
    return new Preparation();
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Preparation model) {
    // id takes placeholder 1, then the insert binder is shifted by 1 so its six values land in 2
    // to 7, matching the seven columns of getCompiledStatementQuery.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Preparation model,
      int start) {
    // With a start of 0 the six values fill placeholders 1 to 6 of getInsertStatementQuery, which
    // omits id. Example: a recipe with recipeId 5 binds 5 at position 1; no recipe binds NULL
    // there.
    if (model.recipe != null) {
      statement.bindLong(1 + start, model.recipe.recipeId);
    } else {
      statement.bindNull(1 + start);
    }
    // The int fields are bound as longs; the string fields may be null.
    statement.bindLong(2 + start, model.preparationId);
    statement.bindLong(3 + start, model.order);
    statement.bindStringOrNull(4 + start, model.stepNo);
    statement.bindStringOrNull(5 + start, model.image);
    statement.bindStringOrNull(6 + start, model.description);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Preparation model) {
    // id is in the SET list too, so placeholders 1 to 7 are for SET and 8 is for WHERE.
    statement.bindLong(1, model.id);
    if (model.recipe != null) {
      statement.bindLong(2, model.recipe.recipeId);
    } else {
      statement.bindNull(2);
    }
    statement.bindLong(3, model.preparationId);
    statement.bindLong(4, model.order);
    statement.bindStringOrNull(5, model.stepNo);
    statement.bindStringOrNull(6, model.image);
    statement.bindStringOrNull(7, model.description);
    // key for the WHERE clause
    statement.bindLong(8, model.id);
  }

  @Override
  public final void bindToContentValues(ContentValues values, Preparation model) {
    // Insert values plus id, for writes that set the key explicitly.
    values.put("`id`", model.id);
    this.bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Preparation model) {
    if (model.recipe != null) {
      values.put("`recipe_recipeId`", model.recipe.recipeId);
    } else {
      values.putNull("`recipe_recipeId`");
    }
    values.put("`preparationId`", model.preparationId);
    values.put("`order`", model.order);
    // A null string is stored as NULL.
    values.put("`stepNo`", model.stepNo);
    values.put("`image`", model.image);
    values.put("`description`", model.description);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      Preparation model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void updateAutoIncrement(Preparation model, Number id) {
    // Copies the id SQLite assigned on insert back into the model.
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(Preparation model) {
    return model.id;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Preparation model) {
    // The OrDefault getters return a default instead of failing when a column is absent or null.
    model.id = cursor.getLongOrDefault("id");
    if (cursor.getColumnIndex("recipe_recipeId") != -1 && !cursor.isNull(cursor.getColumnIndex("recipe_recipeId"))) {
      // only the key is loaded; the recipe itself is not queried
      model.recipe = new Recipe();
      // Callers that need the full recipe must load it by this id.
      model.recipe.recipeId = cursor.getInt(cursor.getColumnIndex("recipe_recipeId"));
    } else {
      model.recipe = null;
    }
    model.preparationId = cursor.getIntOrDefault("preparationId");
    model.order = cursor.getIntOrDefault("order");
    model.stepNo = cursor.getStringOrDefault("stepNo");
    model.image = cursor.getStringOrDefault("image");
    model.description = cursor.getStringOrDefault("description");
  }

  @Override
  public final boolean exists(Preparation model, DatabaseWrapper wrapper) {
    // An id of 0 or less means the model was never saved, so no query runs and exists is false.
    return model.id > 0 && SQLite.selectCountOf().from(Preparation.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(
      Preparation model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Rows are matched by id only, not by recipe or preparationId.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // With NO ACTION on update and delete, Recipe changes are not cascaded into this table.
    return "CREATE TABLE IF NOT EXISTS `Preparation`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `recipe_recipeId` INTEGER, `preparationId` INTEGER, `order` INTEGER, `stepNo` TEXT, `image` TEXT, `description` TEXT, FOREIGN KEY(`recipe_recipeId`) REFERENCES " + FlowManager.getTableName(Recipe.class) + "(`recipeId`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Preparation`(`recipe_recipeId`,`preparationId`,`order`,`stepNo`,`image`,`description`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Preparation` SET `id`=?,`recipe_recipeId`=?,`preparationId`=?,`order`=?,`stepNo`=?,`image`=?,`description`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Preparation` WHERE `id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Preparation`(`id`,`recipe_recipeId`,`preparationId`,`order`,`stepNo`,`image`,`description`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.saveable.ModelSaver createSingleModelSaver() {
    // The autoincrement saver inserts with getInsertStatementQuery and then writes the new key
    // back through updateAutoIncrement.
    return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver();
  }
}
