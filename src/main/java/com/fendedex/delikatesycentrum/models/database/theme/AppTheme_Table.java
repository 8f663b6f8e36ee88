/*
 * Maps AppTheme objects to and from the AppTheme SQLite table for DBFlow, in the same way as
 * SyncInfo_Table. id is an integer primary key. name, the image fields and bgColor are text, and
 * dateFrom and dateTo are nullable integers. placement is an AppThemePlacement enum kept as the
 * text of its constant name. It is written with name() and read back with valueOf, and unknown or
 * missing names load as null. Insert, update and cursor loading must keep the column order of
 * ALL_COLUMN_PROPERTIES and the SQL strings.
 */
package com.fendedex.delikatesycentrum.models.database.theme;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class AppTheme_Table extends ModelAdapter<AppTheme> {
  /**
   * Primary Key
   */
  public static final Property id;

  /**
   * All db used properties
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES;

  public static final Property name;

  public static final Property placement;

  public static final Property image;

  public static final Property logoImage;

  public static final Property bgImage;

  public static final Property bgColor;

  public static final Property dateFrom;

  public static final Property dateTo;

  static {
    id = new Property(AppTheme.class, "id");

    name = new Property(AppTheme.class, "name");

    placement = new Property(AppTheme.class, "placement");

    image = new Property(AppTheme.class, "image");

    logoImage = new Property(AppTheme.class, "logoImage");

    bgImage = new Property(AppTheme.class, "bgImage");

    bgColor = new Property(AppTheme.class, "bgColor");

    dateFrom = new Property(AppTheme.class, "dateFrom");

    dateTo = new Property(AppTheme.class, "dateTo");

    // The order matches the INSERT column list and the bind slots.
    ALL_COLUMN_PROPERTIES = new IProperty[]{id, name, placement, image, logoImage, bgImage, bgColor, dateFrom, dateTo};
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AppTheme model) {
    // The single placeholder of the delete query is the id.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AppTheme model,
      int start) {
    // With start 0, the columns take slots 1 to 9 in the order of ALL_COLUMN_PROPERTIES.
    statement.bindLong(1 + start, model.getId());
    // bindStringOrNull writes SQL NULL for a null value instead of failing.
    statement.bindStringOrNull(2 + start, model.getName());
    // The enum is stored by constant name. Renaming a constant leaves old rows unreadable as that
    // value, and loadFromCursor turns them into null.
    statement.bindStringOrNull(3 + start, model.getPlacement() != null ? model.getPlacement().name() : null);
    statement.bindStringOrNull(4 + start, model.getImage());
    statement.bindStringOrNull(5 + start, model.getLogoImage());
    statement.bindStringOrNull(6 + start, model.getBgImage());
    statement.bindStringOrNull(7 + start, model.getBgColor());
    // The dates are objects that may be null. A null date becomes SQL NULL rather than 0.
    statement.bindNumberOrNull(8 + start, model.getDateFrom());
    statement.bindNumberOrNull(9 + start, model.getDateTo());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AppTheme model) {
    values.put("`id`", model.getId());
    values.put("`name`", model.getName());
    // The same null-aware placement conversion as the statement binding, here for ContentValues.
    values.put("`placement`", model.getPlacement() != null ? model.getPlacement().name() : null);
    values.put("`image`", model.getImage());
    values.put("`logoImage`", model.getLogoImage());
    values.put("`bgImage`", model.getBgImage());
    values.put("`bgColor`", model.getBgColor());
    values.put("`dateFrom`", model.getDateFrom());
    values.put("`dateTo`", model.getDateTo());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AppTheme model) {
    // Slots 1 to 9 fill the SET list in column order.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getName());
    statement.bindStringOrNull(3, model.getPlacement() != null ? model.getPlacement().name() : null);
    statement.bindStringOrNull(4, model.getImage());
    statement.bindStringOrNull(5, model.getLogoImage());
    statement.bindStringOrNull(6, model.getBgImage());
    statement.bindStringOrNull(7, model.getBgColor());
    statement.bindNumberOrNull(8, model.getDateFrom());
    statement.bindNumberOrNull(9, model.getDateTo());
    // Slot 10 is the WHERE id. It equals slot 1, so the row keeps its key.
    statement.bindLong(10, model.getId());
  }

  @Override
  public final boolean exists(AppTheme model, DatabaseWrapper dbWrapper) {
    // Counts rows with the model's id. Any match means the theme is already stored.
    return SQLite.selectCountOf().from(AppTheme.class).where(getPrimaryConditionClause(model)).hasData(dbWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AppTheme model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  public final Property getProperty(String columnName) {
    // Accepts column names with or without backticks.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`":
        return id;
      case "`name`":
        return name;
      case "`placement`":
        return placement;
      case "`image`":
        return image;
      case "`logoImage`":
        return logoImage;
      case "`bgImage`":
        return bgImage;
      case "`bgColor`":
        return bgColor;
      case "`dateFrom`":
        return dateFrom;
      case "`dateTo`":
        return dateTo;
      default:
        // Any name outside these nine columns is rejected.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AppTheme model) {
    // id falls back to 0 when the column is missing or NULL.
    model.setId(cursor.getIntOrDefault("id"));
    model.setName(cursor.getStringOrDefault("name"));
    // getColumnIndex returns -1 when the cursor has no placement column.
    int index_placement = cursor.getColumnIndex("placement");
    if (index_placement != -1 && !cursor.isNull(index_placement)) {
      try {
        // valueOf throws IllegalArgumentException for text that names no constant. That case is
        // caught below.
        model.setPlacement(com.fendedex.delikatesycentrum.models.database.theme.AppThemePlacement.valueOf(cursor.getString(index_placement)));
      } catch (IllegalArgumentException ignored) {
        // A stored name that no longer matches any constant is treated as no placement.
        model.setPlacement(null);
      }
    } else {
      // A missing column or a NULL value also gives a null placement.
      model.setPlacement(null);
    }
    model.setImage(cursor.getStringOrDefault("image"));
    model.setLogoImage(cursor.getStringOrDefault("logoImage"));
    model.setBgImage(cursor.getStringOrDefault("bgImage"));
    model.setBgColor(cursor.getStringOrDefault("bgColor"));
    // The null default keeps an absent date null, unlike id, which defaults to 0.
    model.setDateFrom(cursor.getLongOrDefault("dateFrom", null));
    model.setDateTo(cursor.getLongOrDefault("dateTo", null));
  }

  @Override
  public final AppTheme newInstance() {
    // Creates an empty theme that loadFromCursor then fills.
    return new AppTheme();
  }

  public AppTheme_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `AppTheme`(`id`,`name`,`placement`,`image`,`logoImage`,`bgImage`,`bgColor`,`dateFrom`,`dateTo`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table and its rows untouched.
    return "CREATE TABLE IF NOT EXISTS `AppTheme`(`id` INTEGER, `name` TEXT, `placement` TEXT, `image` TEXT, `logoImage` TEXT, `bgImage` TEXT, `bgColor` TEXT, `dateFrom` INTEGER, `dateTo` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AppTheme` WHERE `id`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The tenth placeholder is the id used to find the row to update.
    return "UPDATE `AppTheme` SET `id`=?,`name`=?,`placement`=?,`image`=?,`logoImage`=?,`bgImage`=?,`bgColor`=?,`dateFrom`=?,`dateTo`=? WHERE `id`=?";
  }

  @Override
  public final Class<AppTheme> getModelClass() {
    return AppTheme.class;
  }

  @Override
  public final String getTableName() {
    return "`AppTheme`";
  }
}
