package com.fendedex.delikatesycentrum.models.database.theme;

import android.content.ContentValues;

import co.c_2;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import do_.p_2;
import do_.s_2;

import eo.a_2;
import eo.b_2;
import eo.d_2;

import jo.g_2;
import jo.i_2;
import jo.j_2;

/**
 * The insert query, the bind methods and ALL_COLUMN_PROPERTIES share one order of nine columns,
 * with id first. The update statement appends id again as the tenth placeholder.
 */
public final class AppTheme_Table extends ModelAdapter<AppTheme> {
  /**
   * Primary Key
   */
  public static final b_2 id;

  /**
   * All db used properties
   */
  public static final a_2[] ALL_COLUMN_PROPERTIES;

  public static final b_2 name;

  public static final d_2 placement;

  public static final b_2 image;

  public static final b_2 logoImage;

  public static final b_2 bgImage;

  public static final b_2 bgColor;

  public static final b_2 dateFrom;

  public static final b_2 dateTo;

  static {
    id = new b_2(AppTheme.class, "id");

    name = new b_2(AppTheme.class, "name");

    placement = new d_2(AppTheme.class, "placement");

    image = new b_2(AppTheme.class, "image");

    logoImage = new b_2(AppTheme.class, "logoImage");

    bgImage = new b_2(AppTheme.class, "bgImage");

    bgColor = new b_2(AppTheme.class, "bgColor");

    dateFrom = new b_2(AppTheme.class, "dateFrom");

    dateTo = new b_2(AppTheme.class, "dateTo");

    ALL_COLUMN_PROPERTIES = new a_2[]{id, name, placement, image, logoImage, bgImage, bgColor, dateFrom, dateTo};
  }

  @Override
  public final void bindToDeleteStatement(g_2 statement, AppTheme model) {
    statement.F(1, model.getId());
  }

  @Override
  public final void bindToInsertStatement(g_2 statement, AppTheme model,
      int start) {
    statement.F(1 + start, model.getId());
    statement.d(2 + start, model.getName());
    // Placement is stored as its enum constant name, so renaming a constant of AppThemePlacement
    // makes rows already saved load back with a null placement.
    statement.d(3 + start, model.getPlacement() != null ? model.getPlacement().name() : null);
    statement.d(4 + start, model.getImage());
    statement.d(5 + start, model.getLogoImage());
    statement.d(6 + start, model.getBgImage());
    statement.d(7 + start, model.getBgColor());
    // The two dates go to INTEGER columns, unlike the TEXT columns bound before them.
    statement.e(8 + start, model.getDateFrom());
    statement.e(9 + start, model.getDateTo());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AppTheme model) {
    values.put("`id`", model.getId());
    values.put("`name`", model.getName());
    values.put("`placement`", model.getPlacement() != null ? model.getPlacement().name() : null);
    values.put("`image`", model.getImage());
    values.put("`logoImage`", model.getLogoImage());
    values.put("`bgImage`", model.getBgImage());
    values.put("`bgColor`", model.getBgColor());
    values.put("`dateFrom`", model.getDateFrom());
    values.put("`dateTo`", model.getDateTo());
  }

  @Override
  public final void bindToUpdateStatement(g_2 statement, AppTheme model) {
    statement.F(1, model.getId());
    statement.d(2, model.getName());
    statement.d(3, model.getPlacement() != null ? model.getPlacement().name() : null);
    statement.d(4, model.getImage());
    statement.d(5, model.getLogoImage());
    statement.d(6, model.getBgImage());
    statement.d(7, model.getBgColor());
    statement.e(8, model.getDateFrom());
    statement.e(9, model.getDateTo());
    // The tenth placeholder is the WHERE key. It repeats the id bound first, so an update never
    // changes a row's id.
    statement.F(10, model.getId());
  }

  @Override
  public final boolean exists(AppTheme model, i_2 dbWrapper) {
    return s_2.d().a(AppTheme.class).C(getPrimaryConditionClause(model)).j(dbWrapper);
  }

  @Override
  public final p_2 getPrimaryConditionClause(AppTheme model) {
    p_2 clause = p_2.H();
    clause.F(id.d(model.getId()));
    return clause;
  }

  public final b_2 getProperty(String columnName) {
    // Only the nine backtick-quoted column names match; any other name throws
    // IllegalArgumentException.
    columnName = c_2.p(columnName);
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
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void loadFromCursor(j_2 cursor, AppTheme model) {
    model.setId(cursor.o("id"));
    model.setName(cursor.W("name"));
    // getColumnIndex gives -1 when the cursor lacks the column. That case and a SQL NULL both
    // leave placement null instead of failing.
    int index_placement = cursor.getColumnIndex("placement");
    if (index_placement != -1 && !cursor.isNull(index_placement)) {
      try {
        model.setPlacement(com.fendedex.delikatesycentrum.models.database.theme.AppThemePlacement.valueOf(cursor.getString(index_placement)));
      } catch (IllegalArgumentException ignored) {
        model.setPlacement(null);
      }
    } else {
      model.setPlacement(null);
    }
    model.setImage(cursor.W("image"));
    model.setLogoImage(cursor.W("logoImage"));
    model.setBgImage(cursor.W("bgImage"));
    model.setBgColor(cursor.W("bgColor"));
    model.setDateFrom(cursor.P("dateFrom", null));
    model.setDateTo(cursor.P("dateTo", null));
  }

  @Override
  public final AppTheme newInstance() {
    return new AppTheme();
  }

  public AppTheme_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final a_2[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `AppTheme`(`id`,`name`,`placement`,`image`,`logoImage`,`bgImage`,`bgColor`,`dateFrom`,`dateTo`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Only id is a key, and every other column may hold NULL. IF NOT EXISTS keeps an already
    // created table unchanged, so columns added here do not reach it.
    return "CREATE TABLE IF NOT EXISTS `AppTheme`(`id` INTEGER, `name` TEXT, `placement` TEXT, `image` TEXT, `logoImage` TEXT, `bgImage` TEXT, `bgColor` TEXT, `dateFrom` INTEGER, `dateTo` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AppTheme` WHERE `id`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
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
