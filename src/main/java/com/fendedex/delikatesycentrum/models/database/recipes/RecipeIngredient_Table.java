/*
 * Maps RecipeIngredient objects to rows of the RecipeIngredient SQLite table for DBFlow, supplying
 * the SQL text, the column properties and the binding of fields to statement placeholders. The id
 * column auto-increments, so inserts leave it out and the generated value is written back to the
 * model, while updates and deletes find a row by id. The recipe reference is stored only as its
 * recipeId foreign key and comes back as a bare Recipe that holds nothing but that id. The
 * placeholder positions in each bind method must match the column order of the query they belong
 * to.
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

import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;

public final class RecipeIngredient_Table extends ModelAdapter<RecipeIngredient> {
  /**
   * Typed column handles used in query conditions, such as the recipe_recipeId filter and the
   * order sort in Recipe.getIngredients.
   */
  public static final Property id = new Property(RecipeIngredient.class, "id");

  public static final Property recipe_recipeId = new Property(RecipeIngredient.class, "recipe_recipeId");

  public static final Property ingredientId = new Property(RecipeIngredient.class, "ingredientId");

  public static final Property order = new Property(RecipeIngredient.class, "order");

  public static final Property title = new Property(RecipeIngredient.class, "title");

  public static final Property quantity = new Property(RecipeIngredient.class, "quantity");

  public static final Property quantityMeasure = new Property(RecipeIngredient.class, "quantityMeasure");

  /**
   * The column order here matches the compiled insert statement.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, recipe_recipeId, ingredientId, order, title, quantity, quantityMeasure};

  public RecipeIngredient_Table(DatabaseDefinition database) {
    super(database);
  }

  @Override
  public final ModelSaver<RecipeIngredient> createSingleModelSaver() {
    // Uses DBFlow's auto-increment saver, to go with the AUTOINCREMENT id column.
    return new AutoIncrementModelSaver<RecipeIngredient>();
  }

  @Override
  public final Class<RecipeIngredient> getModelClass() {
    return RecipeIngredient.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks to a bare name, so order and `order` both match; names that
    // belong to other tables throw.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`recipe_recipeId`": {
        return recipe_recipeId;
      }
      case "`ingredientId`": {
        return ingredientId;
      }
      case "`order`": {
        return order;
      }
      case "`title`": {
        return title;
      }
      case "`quantity`": {
        return quantity;
      }
      case "`quantityMeasure`": {
        return quantityMeasure;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getTableName() {
    return "`RecipeIngredient`";
  }

  @Override
  public final void updateAutoIncrement(RecipeIngredient model, Number id) {
    // Copies the id that SQLite generated on insert back into the model, so later updates and
    // deletes target that row.
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(RecipeIngredient model) {
    return model.id;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike getInsertStatementQuery, this one includes id, and bindToStatement fills its seven
    // placeholders.
    return "INSERT INTO `RecipeIngredient`(`id`,`recipe_recipeId`,`ingredientId`,`order`,`title`,`quantity`,`quantityMeasure`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Backticks quote every name, which at least order needs because it is an SQL keyword. The
    // referenced table name comes from FlowManager at runtime, and NO ACTION means changes to a
    // recipe do not cascade to its ingredient rows.
    return "CREATE TABLE IF NOT EXISTS `RecipeIngredient`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `recipe_recipeId` INTEGER, `ingredientId` TEXT, `order` INTEGER, `title` TEXT, `quantity` REAL, `quantityMeasure` TEXT, FOREIGN KEY(`recipe_recipeId`) REFERENCES " + FlowManager.getTableName(Recipe.class) + "(`recipeId`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, RecipeIngredient model, int start) {
    // Positions run from start plus 1 to start plus 6. With start 0 they fill the six placeholders
    // of the insert query, and bindToStatement passes 1 so they land on 2 to 7 after id. A missing
    // recipe binds NULL as the foreign key.
    if (model.recipe != null) {
      statement.bindLong(start + 1, model.recipe.recipeId);
    } else {
      statement.bindNull(start + 1);
    }
    statement.bindStringOrNull(start + 2, model.ingredientId);
    statement.bindLong(start + 3, model.order);
    statement.bindStringOrNull(start + 4, model.title);
    statement.bindDouble(start + 5, model.quantity);
    statement.bindStringOrNull(start + 6, model.quantityMeasure);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, RecipeIngredient model) {
    // ContentValues keys use the same backtick quoting as the SQL text.
    if (model.recipe != null) {
      values.put("`recipe_recipeId`", model.recipe.recipeId);
    } else {
      values.putNull("`recipe_recipeId`");
    }

    values.put("`ingredientId`", model.ingredientId);
    values.put("`order`", model.order);
    values.put("`title`", model.title);
    values.put("`quantity`", model.quantity);
    values.put("`quantityMeasure`", model.quantityMeasure);
  }

  @Override
  public final void bindToContentValues(ContentValues values, RecipeIngredient model) {
    // Puts id ahead of the insert values, for uses that need the full row.
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, RecipeIngredient model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, RecipeIngredient model) {
    // Eight placeholders: the seven SET values, in which id is also set to itself, then id again
    // for the WHERE clause.
    statement.bindLong(1, model.id);
    if (model.recipe != null) {
      statement.bindLong(2, model.recipe.recipeId);
    } else {
      statement.bindNull(2);
    }

    statement.bindStringOrNull(3, model.ingredientId);
    statement.bindLong(4, model.order);
    statement.bindStringOrNull(5, model.title);
    statement.bindDouble(6, model.quantity);
    statement.bindStringOrNull(7, model.quantityMeasure);
    statement.bindLong(8, model.id);
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `RecipeIngredient` SET `id`=?,`recipe_recipeId`=?,`ingredientId`=?,`order`=?,`title`=?,`quantity`=?,`quantityMeasure`=? WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `RecipeIngredient`(`recipe_recipeId`,`ingredientId`,`order`,`title`,`quantity`,`quantityMeasure`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final boolean exists(RecipeIngredient model, DatabaseWrapper wrapper) {
    // An id of 0 or less marks a model that was never inserted, so it counts as absent without
    // running a query.
    return model.id > 0 && SQLite.selectCountOf().from(RecipeIngredient.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(RecipeIngredient model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(RecipeIngredient_Table.id.eq(model.id));
    return clause;
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `RecipeIngredient` WHERE `id`=?";
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, RecipeIngredient model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, RecipeIngredient model) {
    // The OrDefault getters fall back to a default value when a column is missing or NULL instead
    // of failing.
    model.id = cursor.getLongOrDefault("id");
    int index_recipe = cursor.getColumnIndex("recipe_recipeId");
    // The foreign key is checked explicitly: a missing or NULL recipe_recipeId leaves recipe null;
    // otherwise a new Recipe carries only that id, and its other fields stay at their defaults
    // unless loaded elsewhere.
    if (index_recipe != -1 && !cursor.isNull(index_recipe)) {
      model.recipe = new Recipe();

      model.recipe.recipeId = cursor.getInt(index_recipe);
    } else {
      model.recipe = null;
    }

    model.ingredientId = cursor.getStringOrDefault("ingredientId");
    model.order = cursor.getIntOrDefault("order");
    model.title = cursor.getStringOrDefault("title");
    model.quantity = cursor.getDoubleOrDefault("quantity");
    model.quantityMeasure = cursor.getStringOrDefault("quantityMeasure");
  }

  @Override
  public final RecipeIngredient newInstance() {
    return new RecipeIngredient();
  }
}
