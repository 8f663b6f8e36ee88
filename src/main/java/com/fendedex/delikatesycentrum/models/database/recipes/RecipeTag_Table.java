/*
 * Maps RecipeTag objects to and from rows of a `RecipeTag` SQLite table for the DBFlow library,
 * one column per field, with `id` as the primary key. Static Property fields name each column for
 * queries, and the SQL strings set the placeholder order that the bind methods fill for delete,
 * insert and update. Null text fields are written as empty strings and read back with an
 * empty-string default. The int-array recipes field goes through ArrayIntAsStringConverter in both
 * directions: encoded as TEXT when bound, decoded in loadFromCursor.
 */
package com.fendedex.delikatesycentrum.models.database.recipes;

import android.content.ContentValues;

import com.fendedex.delikatesycentrum.functional.database.converters.ArrayIntAsStringConverter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import com.raizlabs.android.dbflow.converter.TypeConverter;

public final class RecipeTag_Table extends ModelAdapter<RecipeTag> {
    /**
     * One converter per adapter instance, used by every bind method and by loadFromCursor, and
     * reached from the static recipesList property through the getter below.
     */
    private final ArrayIntAsStringConverter typeConverterArrayIntAsStringConverter = new ArrayIntAsStringConverter();

    public static final Property id = new Property(RecipeTag.class, "id");

    public static final Property displayName = new Property(RecipeTag.class, "displayName");

    public static final Property name = new Property(RecipeTag.class, "name");

    public static final Property startDate = new Property(RecipeTag.class, "startDate");

    public static final Property endDate = new Property(RecipeTag.class, "endDate");

    public static final Property imageUrl = new Property(RecipeTag.class, "imageUrl");

    public static final Property count = new Property(RecipeTag.class, "count");

    /**
     * Unlike the plain columns, recipesList carries a converter getter, so query values on this
     * column can be converted to their stored TEXT form.
     */
    public static final TypeConvertedProperty recipesList = new TypeConvertedProperty(RecipeTag.class
            , "recipesList", true
            , new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> typeConverterClass) {
            // Looks up the registered adapter for the given class and casts it to this type, so
            // the class passed in must map to a RecipeTag_Table adapter or the cast fails.
            return ((RecipeTag_Table) FlowManager.getInstanceAdapter(typeConverterClass))
                    .typeConverterArrayIntAsStringConverter;
        }
    });

    public static final Property alcoholConsent = new Property(RecipeTag.class, "alcoholConsent");

    /**
     * Same column order as the CREATE, INSERT and UPDATE statements below.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, displayName, name, startDate,
            endDate, imageUrl, count, recipesList, alcoholConsent};

    public RecipeTag_Table(DatabaseDefinition holder) {
        super(holder);
    }

    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    public final Class<RecipeTag> getModelClass() {
        return RecipeTag.class;
    }

    public final String getTableName() {
        return "`RecipeTag`";
    }

    public final Property getProperty(String columnName) {
        // Bare names are wrapped in backticks first, so both "name" and "`name`" match the `name`
        // case.
        String columnName_ = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName_) {
            case "`id`": {
                return id;
            }
            case "`displayName`": {
                return displayName;
            }
            case "`name`": {
                return name;
            }
            case "`startDate`": {
                return startDate;
            }
            case "`endDate`": {
                return endDate;
            }
            case "`imageUrl`": {
                return imageUrl;
            }
            case "`count`": {
                return count;
            }
            case "`recipesList`": {
                return recipesList;
            }
            case "`alcoholConsent`": {
                return alcoholConsent;
            }
            default:
                // Any name outside these nine columns, including one with different letter case,
                // ends here.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Strings, and the encoded recipes list, are TEXT; longs, ints and the boolean are INTEGER.
     */
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `RecipeTag`(`id` INTEGER, `displayName` TEXT, `name` TEXT, `startDate` INTEGER, `endDate` INTEGER, `imageUrl` TEXT, `count` INTEGER, `recipesList` TEXT, `alcoholConsent` INTEGER, PRIMARY KEY(`id`))";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `RecipeTag` WHERE `id`=?";
    }

    /**
     * Has ten placeholders: nine for the SET list and a tenth for the WHERE key.
     */
    public final String getUpdateStatementQuery() {
        return "UPDATE `RecipeTag` SET `id`=?,`displayName`=?,`name`=?,`startDate`=?,`endDate`=?,`imageUrl`=?,`count`=?,`recipesList`=?,`alcoholConsent`=? WHERE `id`=?";
    }

    public final String getCompiledStatementQuery() {
        return "INSERT INTO `RecipeTag`(`id`,`displayName`,`name`,`startDate`,`endDate`,`imageUrl`,`count`,`recipesList`,`alcoholConsent`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, RecipeTag model) {
        // Fills the single placeholder of the delete query with the primary key.
        sqLiteStatement.bindLong(1, model.getId());
    }

    /**
     * Keys keep their backticks so they match the quoted column names used in the SQL strings.
     */
    public final void bindToInsertValues(ContentValues contentValues, RecipeTag model) {
        contentValues.put("`id`", model.getId());
        // A null string is stored as "", so a saved null reads back as "" rather than null.
        contentValues.put("`displayName`", model.getDisplayName() != null ? model.getDisplayName() : "");
        contentValues.put("`name`", model.getName() != null ? model.getName() : "");
        contentValues.put("`startDate`", model.getStartDate());
        contentValues.put("`endDate`", model.getEndDate());
        contentValues.put("`imageUrl`", model.getImageUrl() != null ? model.getImageUrl() : "");
        contentValues.put("`count`", model.getCount());
        // Unlike the string columns, a null list stays SQL NULL instead of being replaced.
        contentValues.put("`recipesList`", model.getRecipesList() != null ? typeConverterArrayIntAsStringConverter.getDBValue(model.getRecipesList()) : null);
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        contentValues.put("`alcoholConsent`", model.getAlcoholConsent() ? 1 : 0);
    }

    /**
     * Positions are offset by start, so with start 0 the nine columns fill placeholders 1 to 9 in
     * INSERT column order.
     */
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, RecipeTag model, int start) {
        sqLiteStatement.bindLong(start + 1, model.getId());
        if (model.getDisplayName() != null) {
            sqLiteStatement.bindString(start + 2, model.getDisplayName());
        } else {
            // Same null-to-empty rule as bindToInsertValues, keeping both insert paths consistent.
            sqLiteStatement.bindString(start + 2, "");
        }
        if (model.getName() != null) {
            sqLiteStatement.bindString(start + 3, model.getName());
        } else {
            sqLiteStatement.bindString(start + 3, "");
        }
        sqLiteStatement.bindLong(start + 4, model.getStartDate());
        sqLiteStatement.bindLong(start + 5, model.getEndDate());
        if (model.getImageUrl() != null) {
            sqLiteStatement.bindString(start + 6, model.getImageUrl());
        } else {
            sqLiteStatement.bindString(start + 6, "");
        }
        sqLiteStatement.bindLong(start + 7, model.getCount());
        // bindStringOrNull lets a missing list go in as NULL, which bindString would not allow.
        sqLiteStatement.bindStringOrNull(start + 8, model.getRecipesList() != null ? typeConverterArrayIntAsStringConverter.getDBValue(model.getRecipesList()) : null);
        sqLiteStatement.bindLong(start + 9, model.getAlcoholConsent() ? 1 : 0);
    }

    /**
     * Positions are fixed rather than offset, matching the update query exactly.
     */
    public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, RecipeTag model) {
        sqLiteStatement.bindLong(1, model.getId());
        if (model.getDisplayName() != null) {
            sqLiteStatement.bindString(2, model.getDisplayName());
        } else {
            sqLiteStatement.bindString(2, "");
        }
        if (model.getName() != null) {
            sqLiteStatement.bindString(3, model.getName());
        } else {
            sqLiteStatement.bindString(3, "");
        }
        sqLiteStatement.bindLong(4, model.getStartDate());
        sqLiteStatement.bindLong(5, model.getEndDate());
        if (model.getImageUrl() != null) {
            sqLiteStatement.bindString(6, model.getImageUrl());
        } else {
            sqLiteStatement.bindString(6, "");
        }
        sqLiteStatement.bindLong(7, model.getCount());
        sqLiteStatement.bindStringOrNull(8, model.getRecipesList() != null ? typeConverterArrayIntAsStringConverter.getDBValue(model.getRecipesList()) : null);
        sqLiteStatement.bindLong(9, model.getAlcoholConsent() ? 1 : 0);
        // Binds the key again for the WHERE clause, so the row is found by the model's current id,
        // the same value just written to SET.
        sqLiteStatement.bindLong(10, model.getId());
    }

    /**
     * Fills an existing model in place from the current cursor row; the other getters fall back to
     * 0 or "" when a column is missing or NULL.
     */
    public final void loadFromCursor(FlowCursor cursor, RecipeTag model) {
        model.setId(cursor.getLongOrDefault("id"));
        model.setDisplayName(cursor.getStringOrDefault("displayName", ""));
        model.setName(cursor.getStringOrDefault("name", ""));
        model.setStartDate(cursor.getLongOrDefault("startDate"));
        model.setEndDate(cursor.getLongOrDefault("endDate"));
        model.setImageUrl(cursor.getStringOrDefault("imageUrl", ""));
        model.setCount(cursor.getIntOrDefault("count"));
        int index_recipesList = cursor.getColumnIndex("recipesList");
        // When the column is absent or NULL the setter is skipped, so the model keeps whatever
        // recipes list it already held.
        if (index_recipesList != -1 && !cursor.isNull(index_recipesList)) {
            model.setRecipesList(typeConverterArrayIntAsStringConverter.getModelValue(cursor.getString(index_recipesList)));
        }
        int index_alcoholConsent = cursor.getColumnIndex("alcoholConsent");
        if (index_alcoholConsent != -1 && !cursor.isNull(index_alcoholConsent)) {
            model.setAlcoholConsent(cursor.getBoolean(index_alcoholConsent));
        } else {
            model.setAlcoholConsent(false);
        }
    }

    public final boolean exists(RecipeTag model, DatabaseWrapper wrapper) {
        // Checks for a row with the model's id using the primary-key clause below.
        return SQLite.selectCountOf().from(RecipeTag.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    public final OperatorGroup getPrimaryConditionClause(RecipeTag model) {
        // Only the id column forms the key, so two tags with the same id count as the same row.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }

    public final RecipeTag newInstance() {
        // Gives the library a blank model that loadFromCursor then fills.
        return new RecipeTag();
    }
}
