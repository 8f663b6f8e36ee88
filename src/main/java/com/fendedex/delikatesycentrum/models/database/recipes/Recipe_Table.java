/*
 * Maps the Recipe model onto the `Recipe` SQLite table for DBFlow: it declares one query property
 * per column, supplies the CREATE, INSERT, UPDATE and DELETE SQL, and binds model fields into or
 * reads them out of statements, ContentValues and cursors. Every SQL string, ALL_COLUMN_PROPERTIES
 * and each bind method use the same thirteen-column order, so adding or moving a column means
 * editing all of them together. The tags list is stored as one TEXT value through a converter held
 * by each adapter instance. The insert, save, update and delete overrides first write the Recipe
 * row, then repeat the same operation on its RecipeIngredient and Preparation lists when those are
 * loaded.
 */
package com.fendedex.delikatesycentrum.models.database.recipes;

import android.content.ContentValues;

import com.fendedex.delikatesycentrum.functional.database.converters.ArrayStringAsStringConverter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;

import java.util.List;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import com.raizlabs.android.dbflow.converter.TypeConverter;

/**
 * Adapter for Recipe; the ModelAdapter overrides below are how DBFlow persists and loads Recipe
 * rows, and the static properties are used to build typed queries against this table.
 */
public final class Recipe_Table extends ModelAdapter<Recipe> {
  /**
   * Primary Key
   */
  public static final Property recipeId = new Property(
      Recipe.class,"recipeId");

  public static final Property promotionId = new Property(
      Recipe.class,"promotionId");

  public static final Property order = new Property(
      Recipe.class,"order");

  public static final Property title = new Property(
      Recipe.class,"title");

  public static final Property image = new Property(
      Recipe.class,"image");

  public static final Property category = new Property(
      Recipe.class,"category");

  public static final Property recipeTime = new Property(
      Recipe.class,"recipeTime");

  public static final Property recipeForPersons = new Property(
      Recipe.class,"recipeForPersons");

  public static final Property recipeCalories = new Property(
      Recipe.class,"recipeCalories");

  public static final Property recipeCost = new Property(
      Recipe.class,"recipeCost");

  /**
   * Unlike the other columns, tags needs a converter, which it fetches lazily: the getter looks up
   * the adapter registered for the model class and reads that adapter's converter instance rather
   * than creating a new one.
   */
  public static final TypeConvertedProperty tags = new TypeConvertedProperty(
      Recipe.class,"tags",
    true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        // The cast assumes FlowManager returns this adapter type for modelClass; any other adapter
        // type would throw ClassCastException here.
        return getArrayStringConverter(
            (Recipe_Table) FlowManager.getModelAdapter(modelClass));
      }
    }
  );

  public static final Property recipeStatus = new Property(
      Recipe.class,"recipeStatus");

  public static final Property alcoholConsent = new Property(
      Recipe.class,"alcoholConsent");

  /**
   * Same order as the columns in getCreationQuery and the `?` slots in getCompiledStatementQuery;
   * getAllColumnProperties returns this shared array directly.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{recipeId, promotionId, order, title, image, category, recipeTime, recipeForPersons, recipeCalories, recipeCost, tags, recipeStatus, alcoholConsent};

  /**
   * Turns the tags List<String> into a single TEXT value on write and back into a list on read;
   * created once per adapter and reached from the static tags property through
   * getArrayStringConverter.
   */
  private final ArrayStringAsStringConverter typeConverterArrayStringAsStringConverter;

  public Recipe_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    typeConverterArrayStringAsStringConverter = new ArrayStringAsStringConverter();
  }

  @Override
  public final Class<Recipe> getModelClass() {
    return Recipe.class;
  }

  @Override
  public final String getCreationQuery() {
    // recipeId is the only primary key column; the boolean alcoholConsent is kept as INTEGER 1 or
    // 0, and tags is TEXT because the list goes through the converter.
    return "CREATE TABLE IF NOT EXISTS `Recipe`(`recipeId` INTEGER, `promotionId` INTEGER, `order` INTEGER, `title` TEXT, `image` TEXT, `category` TEXT, `recipeTime` TEXT, `recipeForPersons` TEXT, `recipeCalories` TEXT, `recipeCost` TEXT, `tags` TEXT, `recipeStatus` TEXT, `alcoholConsent` INTEGER, PRIMARY KEY(`recipeId`))";
  }

  @Override
  public final String getTableName() {
    return "`Recipe`";
  }

  @Override
  public final Recipe newInstance() {
    return new Recipe();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Thirteen placeholders in column order; bindToInsertStatement fills them at offsets start+1
    // to start+13.
    return "INSERT INTO `Recipe`(`recipeId`,`promotionId`,`order`,`title`,`image`,`category`,`recipeTime`,`recipeForPersons`,`recipeCalories`,`recipeCost`,`tags`,`recipeStatus`,`alcoholConsent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletes by primary key only, so bindToDeleteStatement binds just recipeId to the single
    // placeholder.
    return "DELETE FROM `Recipe` WHERE `recipeId`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Fourteen placeholders: thirteen SET values followed by recipeId again for the WHERE clause,
    // so the key column is rewritten with its own value.
    return "UPDATE `Recipe` SET `recipeId`=?,`promotionId`=?,`order`=?,`title`=?,`image`=?,`category`=?,`recipeTime`=?,`recipeForPersons`=?,`recipeCalories`=?,`recipeCost`=?,`tags`=?,`recipeStatus`=?,`alcoholConsent`=? WHERE `recipeId`=?";
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Recipe model) {
    // Indices here are fixed from 1 with no start offset, matching the placeholder order of
    // getUpdateStatementQuery.
    statement.bindLong(1, model.recipeId);
    statement.bindLong(2, model.promotionId);
    statement.bindLong(3, model.order);
    statement.bindStringOrNull(4, model.title);
    statement.bindStringOrNull(5, model.image);
    statement.bindStringOrNull(6, model.category);
    statement.bindStringOrNull(7, model.recipeTime);
    statement.bindStringOrNull(8, model.recipeForPersons);
    statement.bindStringOrNull(9, model.recipeCalories);
    statement.bindStringOrNull(10, model.recipeCost);
    // The model field is read once into a local so the null check and the conversion see the same
    // list.
    List<String> refTags = model.tags;
    // A null list is bound as SQL NULL without calling the converter; a non-null list, even an
    // empty one, is converted to a string.
    statement.bindStringOrNull(11, refTags != null ? typeConverterArrayStringAsStringConverter.getDBValue(refTags) : null);
    statement.bindStringOrNull(12, model.recipeStatus);
    // Booleans are stored as 1 or 0; the same mapping is used in the insert paths and read back in
    // loadFromCursor.
    statement.bindLong(13, model.alcoholConsent ? 1L : 0L);
    // WHERE clause argument
    statement.bindLong(14, model.recipeId);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Recipe model,
      int start) {
    // Indices are offset by start, so with start 0 recipeId goes to placeholder 1 and
    // alcoholConsent to 13; a caller passing another start shifts all thirteen together.
    statement.bindLong(start + 1, model.recipeId);
    statement.bindLong(start + 2, model.promotionId);
    statement.bindLong(start + 3, model.order);
    statement.bindStringOrNull(start + 4, model.title);
    statement.bindStringOrNull(start + 5, model.image);
    statement.bindStringOrNull(start + 6, model.category);
    statement.bindStringOrNull(start + 7, model.recipeTime);
    statement.bindStringOrNull(start + 8, model.recipeForPersons);
    statement.bindStringOrNull(start + 9, model.recipeCalories);
    statement.bindStringOrNull(start + 10, model.recipeCost);
    List<String> refTags = model.tags;
    // Same null rule as the update binding: NULL for a missing list, converted text otherwise.
    statement.bindStringOrNull(start + 11, refTags != null ? typeConverterArrayStringAsStringConverter.getDBValue(refTags) : null);
    statement.bindStringOrNull(start + 12, model.recipeStatus);
    statement.bindLong(start + 13, model.alcoholConsent ? 1L : 0L);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Recipe model) {
    statement.bindLong(1, model.recipeId);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Recipe model) {
    // Keys are the backtick-quoted column names, matching the quoting used in the SQL strings
    // above.
    values.put("`recipeId`", model.recipeId);
    values.put("`promotionId`", model.promotionId);
    values.put("`order`", model.order);
    values.put("`title`", model.title);
    values.put("`image`", model.image);
    values.put("`category`", model.category);
    values.put("`recipeTime`", model.recipeTime);
    values.put("`recipeForPersons`", model.recipeForPersons);
    values.put("`recipeCalories`", model.recipeCalories);
    values.put("`recipeCost`", model.recipeCost);
    List<String> refTags = model.tags;
    // ContentValues receives either the converted string or null, so a null tags list becomes a
    // NULL column value.
    values.put("`tags`", refTags != null ? typeConverterArrayStringAsStringConverter.getDBValue(refTags) : null);
    values.put("`recipeStatus`", model.recipeStatus);
    // Stored as the int 1 or 0 rather than a boolean, keeping the INTEGER encoding used by the
    // statement bindings.
    values.put("`alcoholConsent`", model.alcoholConsent ? 1 : 0);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Recipe model) {
    // Columns are looked up by name, so a cursor that lacks a column leaves the field at the
    // cursor's default rather than failing.
    model.recipeId = cursor.getIntOrDefault("recipeId");
    // promotionId is the only column read with an explicit default, 0L, when absent or NULL.
    model.promotionId = cursor.getLongOrDefault("promotionId", 0L);
    model.order = cursor.getIntOrDefault("order");
    model.title = cursor.getStringOrDefault("title");
    model.image = cursor.getStringOrDefault("image");
    model.category = cursor.getStringOrDefault("category");
    model.recipeTime = cursor.getStringOrDefault("recipeTime");
    model.recipeForPersons = cursor.getStringOrDefault("recipeForPersons");
    model.recipeCalories = cursor.getStringOrDefault("recipeCalories");
    model.recipeCost = cursor.getStringOrDefault("recipeCost");
    // A getColumnIndex result of -1 means the cursor has no tags column, as in a projection that
    // selects only some columns.
    int index_tags = cursor.getColumnIndex("tags");
    if(index_tags != -1 && !cursor.isNull(index_tags)) {
      model.tags = typeConverterArrayStringAsStringConverter.getModelValue(cursor.getString(index_tags));
    } else {
      // When the column is missing or NULL, the converter is still called with null, so whatever
      // it returns for null becomes model.tags.
      model.tags = typeConverterArrayStringAsStringConverter.getModelValue(null);
    }
    model.recipeStatus = cursor.getStringOrDefault("recipeStatus");
    int index_alcoholConsent = cursor.getColumnIndex("alcoholConsent");
    // A missing or NULL alcoholConsent column reads as false, the same value a stored 0 gives.
    if(index_alcoholConsent != -1 && !cursor.isNull(index_alcoholConsent)) {
      model.alcoholConsent = cursor.getBoolean(index_alcoholConsent);
    } else {
      model.alcoholConsent = false;
    }
  }

  @Override
  public final boolean delete(final Recipe model, DatabaseWrapper wrapper) {
    // The Recipe row is deleted before its children, and the result reported to the caller is only
    // this parent delete; child deletes run even if it returned false.
    boolean successful = super.delete(model, wrapper);
    if(model.getIngredients() != null) {
      FlowManager.getModelAdapter(RecipeIngredient.class).deleteAll(model.getIngredients(), wrapper);
    }
    // The child references are cleared whether or not a list was present, so after delete the
    // model no longer holds ingredients or preparation steps.
    model.ingredients = null;
    if(model.getPreparation() != null) {
      FlowManager.getModelAdapter(Preparation.class).deleteAll(model.getPreparation(), wrapper);
    }
    model.preparation = null;
    return successful;
  }

  @Override
  public final boolean delete(final Recipe model) {
    // Variant without an explicit DatabaseWrapper; it follows the same order of parent first, then
    // children, then clearing the references.
    boolean successful = super.delete(model);
    if(model.getIngredients() != null) {
      FlowManager.getModelAdapter(RecipeIngredient.class).deleteAll(model.getIngredients());
    }
    model.ingredients = null;
    if(model.getPreparation() != null) {
      FlowManager.getModelAdapter(Preparation.class).deleteAll(model.getPreparation());
    }
    model.preparation = null;
    return successful;
  }

  @Override
  public final long insert(Recipe model, DatabaseWrapper wrapper) {
    // The returned row id is the Recipe row's; the insertAll calls for children add nothing to it
    // and their outcome is not reported.
    long rowId = super.insert(model, wrapper);
    // Child lists are written only when not null; an empty list still goes through insertAll.
    if(model.getIngredients() != null) {
      FlowManager.getModelAdapter(RecipeIngredient.class).insertAll(model.getIngredients(), wrapper);
    }
    if(model.getPreparation() != null) {
      FlowManager.getModelAdapter(Preparation.class).insertAll(model.getPreparation(), wrapper);
    }
    return rowId;
  }

  @Override
  public final long insert(Recipe model) {
    // Same sequence as the wrapper overload, using the adapter's default database access for each
    // step.
    long rowId = super.insert(model);
    if(model.getIngredients() != null) {
      FlowManager.getModelAdapter(RecipeIngredient.class).insertAll(model.getIngredients());
    }
    if(model.getPreparation() != null) {
      FlowManager.getModelAdapter(Preparation.class).insertAll(model.getPreparation());
    }
    return rowId;
  }

  @Override
  public final boolean save(Recipe model, DatabaseWrapper wrapper) {
    // The save outcome reflects only the Recipe row; child lists are saved afterwards whether or
    // not it succeeded.
    boolean successful = super.save(model, wrapper);
    if(model.getIngredients() != null) {
      FlowManager.getModelAdapter(RecipeIngredient.class).saveAll(model.getIngredients(), wrapper);
    }
    if(model.getPreparation() != null) {
      FlowManager.getModelAdapter(Preparation.class).saveAll(model.getPreparation(), wrapper);
    }
    return successful;
  }

  @Override
  public final boolean save(Recipe model) {
    // Same parent-then-children save order as the wrapper overload.
    boolean successful = super.save(model);
    if(model.getIngredients() != null) {
      FlowManager.getModelAdapter(RecipeIngredient.class).saveAll(model.getIngredients());
    }
    if(model.getPreparation() != null) {
      FlowManager.getModelAdapter(Preparation.class).saveAll(model.getPreparation());
    }
    return successful;
  }

  @Override
  public final boolean update(Recipe model, DatabaseWrapper wrapper) {
    // Only the Recipe update decides the returned value; the child updateAll calls run afterwards
    // regardless.
    boolean successful = super.update(model, wrapper);
    if(model.getIngredients() != null) {
      FlowManager.getModelAdapter(RecipeIngredient.class).updateAll(model.getIngredients(), wrapper);
    }
    if(model.getPreparation() != null) {
      FlowManager.getModelAdapter(Preparation.class).updateAll(model.getPreparation(), wrapper);
    }
    return successful;
  }

  @Override
  public final boolean update(Recipe model) {
    // Same parent-then-children update order as the wrapper overload.
    boolean successful = super.update(model);
    if(model.getIngredients() != null) {
      FlowManager.getModelAdapter(RecipeIngredient.class).updateAll(model.getIngredients());
    }
    if(model.getPreparation() != null) {
      FlowManager.getModelAdapter(Preparation.class).updateAll(model.getPreparation());
    }
    return successful;
  }

  @Override
  public final boolean exists(Recipe model, DatabaseWrapper wrapper) {
    // Counts rows matching the recipeId clause; hasData is true when the query yields a result for
    // that key.
    return SQLite.selectCountOf().from(Recipe.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Recipe model) {
    // The clause holds a single condition, recipeId equal to the model's value, which is what
    // exists and the primary-key lookups depend on.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(recipeId.eq(model.recipeId));
    return clause;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Names are quoted first so both plain and backtick-quoted input match; for example "title"
    // becomes "`title`" and returns the title property.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`recipeId`": {
        return recipeId;}
      case "`promotionId`": {
        return promotionId;}
      case "`order`": {
        return order;}
      case "`title`": {
        return title;}
      case "`image`": {
        return image;}
      case "`category`": {
        return category;}
      case "`recipeTime`": {
        return recipeTime;}
      case "`recipeForPersons`": {
        return recipeForPersons;}
      case "`recipeCalories`": {
        return recipeCalories;}
      case "`recipeCost`": {
        return recipeCost;}
      case "`tags`": {
        return tags;}
      case "`recipeStatus`": {
        return recipeStatus;}
      case "`alcoholConsent`": {
        return alcoholConsent;}
      default: {
        // Any name not among the thirteen columns, including a differently cased one, ends here
        // with IllegalArgumentException.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Package-level access lets the static tags getter reach the per-instance converter of the
   * adapter instance it looked up.
   */
  static ArrayStringAsStringConverter getArrayStringConverter(Recipe_Table table) {
    return table.typeConverterArrayStringAsStringConverter;
  }
}
