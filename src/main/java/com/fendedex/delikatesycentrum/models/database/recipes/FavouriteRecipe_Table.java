/*
 * Maps FavouriteRecipe to a one-column table keyed by the referenced recipe's recipeId, so each
 * recipe can be a favourite at most once. The bind methods put that key into the insert, update
 * and delete statements whose SQL the query getters return. Each of them uses the same null rule:
 * a missing recipe binds SQL NULL. Reading turns the stored key back into a full Recipe by
 * querying that table, and exists and the primary clause both match on the same single column.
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

public final class FavouriteRecipe_Table extends ModelAdapter<FavouriteRecipe> {
  /**
   * Column holding the favourite's recipe key; it is also the table's primary key.
   */
  public static final Property recipe_recipeId = new Property(FavouriteRecipe.class, "recipe_recipeId");

  /**
   * The name is quoted first, so "recipe_recipeId" and "`recipe_recipeId`" both resolve to this
   * property; any other name throws.
   */
  public final Property getProperty(String param) {
    param = QueryBuilder.quoteIfNeeded(param);
    switch(param) {
      case "`recipe_recipeId`": {
        return recipe_recipeId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");    }
    }
  }

  public static final IProperty[] ALL_COLUMN_PROPERTIES = {recipe_recipeId};

  public FavouriteRecipe_Table(DatabaseDefinition holder) {
    super(holder);
  }

  @Override
  public final Class<FavouriteRecipe> getModelClass() {
    return FavouriteRecipe.class;
  }

  @Override
  public final String getTableName() {
    return "`FavouriteRecipe`";
  }

  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final FavouriteRecipe newInstance() {
    return new FavouriteRecipe();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, FavouriteRecipe model,
      int start) {
    // Only the recipe's id is stored; with a start of 0 it fills the single placeholder of
    // getCompiledStatementQuery.
    if (model.recipe != null) {
      statement.bindLong(1 + start, model.recipe.recipeId);
    } else {
      statement.bindNull(1 + start);
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      FavouriteRecipe model) {
    // SET value first, then the key for the WHERE clause
    if (model.recipe != null) {
      statement.bindLong(1, model.recipe.recipeId);
    } else {
      statement.bindNull(1);
    }
    // The WHERE placeholder gets the same current recipe id as the SET placeholder, so the update
    // writes the key it matches on.
    if (model.recipe != null) {
      statement.bindLong(2, model.recipe.recipeId);
    } else {
      statement.bindNull(2);
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      FavouriteRecipe model) {
    // A favourite is deleted by its recipe key alone.
    if (model.recipe != null) {
      statement.bindLong(1, model.recipe.recipeId);
    } else {
      statement.bindNull(1);
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, FavouriteRecipe model) {
    // Same NULL rule as the statement binders, for inserts that go through ContentValues.
    if (model.recipe != null) {
      values.put("`recipe_recipeId`", model.recipe.recipeId);
    } else {
      values.putNull("`recipe_recipeId`");
    }
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, FavouriteRecipe model) {
    // Both checks guard the lookup: a result without this column, or a NULL key, leaves recipe
    // null instead of failing.
    if (cursor.getColumnIndex("recipe_recipeId") != -1 && !cursor.isNull(cursor.getColumnIndex("recipe_recipeId"))) {
      // Unlike Preparation_Table, this runs an extra query per row to load the whole Recipe; if no
      // recipe has that id, querySingle yields null.
      model.recipe = SQLite.select().from(Recipe.class).where().and(Recipe_Table.recipeId.eq(cursor.getInt(cursor.getColumnIndex("recipe_recipeId")))).querySingle();
    } else {
      model.recipe = null;
    }
  }

  @Override
  public final boolean exists(FavouriteRecipe model, DatabaseWrapper wrapper) {
    // Counts rows matching the primary clause; hasData is true when at least one matches.
    return SQLite.selectCountOf().from(FavouriteRecipe.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(
      FavouriteRecipe model) {
    OperatorGroup clause = OperatorGroup.clause();
    if (model.recipe != null) {
      clause.and(recipe_recipeId.eq(model.recipe.recipeId));
    } else {
      // Without a recipe the clause compares the key column with null.
      clause.and(recipe_recipeId.eq((Object) null));
    }
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // The Recipe table name is looked up at runtime through FlowManager; with NO ACTION on update
    // and delete, Recipe changes are not cascaded into this table.
    return "CREATE TABLE IF NOT EXISTS `FavouriteRecipe`(`recipe_recipeId` INTEGER, PRIMARY KEY(`recipe_recipeId`), FOREIGN KEY(`recipe_recipeId`) REFERENCES " + FlowManager.getTableName(Recipe.class) + "(`recipeId`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `FavouriteRecipe` SET `recipe_recipeId`=? WHERE `recipe_recipeId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `FavouriteRecipe` WHERE `recipe_recipeId`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `FavouriteRecipe`(`recipe_recipeId`) VALUES (?)";
  }
}
