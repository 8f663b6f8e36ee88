package com.fendedex.delikatesycentrum.models.database.sync;

import android.content.ContentValues;

import co.c_2;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import do_.p_2;
import do_.s_2;

import eo.a_2;
import eo.b_2;

import jo.g_2;
import jo.i_2;
import jo.j_2;

/**
 * The insert query, the bind methods and ALL_COLUMN_PROPERTIES share one column order: id,
 * timestamp, serverDataVersion, tempServerDataVersion. Changing one without the others binds
 * values to the wrong column.
 */
public final class SyncInfo_Table extends ModelAdapter<SyncInfo> {
  /**
   * Primary Key
   */
  public static final b_2 id;

  /**
   * All db used properties
   */
  public static final a_2[] ALL_COLUMN_PROPERTIES;

  public static final b_2 timestamp;

  public static final b_2 serverDataVersion;

  public static final b_2 tempServerDataVersion;

  static {
    id = new b_2(SyncInfo.class, "id");

    timestamp = new b_2(SyncInfo.class, "timestamp");

    serverDataVersion = new b_2(SyncInfo.class, "serverDataVersion");

    tempServerDataVersion = new b_2(SyncInfo.class, "tempServerDataVersion");

    ALL_COLUMN_PROPERTIES = new a_2[]{id, timestamp, serverDataVersion, tempServerDataVersion};
  }

  @Override
  public final void bindToDeleteStatement(g_2 statement, SyncInfo model) {
    statement.F(1, model.getId());
  }

  @Override
  public final void bindToInsertStatement(g_2 statement, SyncInfo model,
      int start) {
    // Positions are shifted by start, so 1 + start is the first placeholder of the insert query.
    statement.F(1 + start, model.getId());
    statement.F(2 + start, model.getTimestamp());
    statement.F(3 + start, model.getServerDataVersion());
    statement.F(4 + start, model.getTempServerDataVersion());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, SyncInfo model) {
    values.put("`id`", model.getId());
    values.put("`timestamp`", model.getTimestamp());
    values.put("`serverDataVersion`", model.getServerDataVersion());
    values.put("`tempServerDataVersion`", model.getTempServerDataVersion());
  }

  @Override
  public final void bindToUpdateStatement(g_2 statement, SyncInfo model) {
    // The update query has five placeholders: four SET values, then the WHERE key.
    statement.F(1, model.getId());
    statement.F(2, model.getTimestamp());
    statement.F(3, model.getServerDataVersion());
    statement.F(4, model.getTempServerDataVersion());
    // The WHERE key is the model's current id, so an update always targets the row with that same
    // id and cannot move a row to a new id.
    statement.F(5, model.getId());
  }

  @Override
  public final boolean exists(SyncInfo model, i_2 dbWrapper) {
    return s_2.d().a(SyncInfo.class).C(getPrimaryConditionClause(model)).j(dbWrapper);
  }

  @Override
  public final p_2 getPrimaryConditionClause(SyncInfo model) {
    p_2 clause = p_2.H();
    clause.F(id.d(model.getId()));
    return clause;
  }

  public final b_2 getProperty(String columnName) {
    columnName = c_2.p(columnName);
    switch (columnName) {
      case "`id`":
        return id;
      case "`timestamp`":
        return timestamp;
      case "`serverDataVersion`":
        return serverDataVersion;
      case "`tempServerDataVersion`":
        return tempServerDataVersion;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void loadFromCursor(j_2 cursor, SyncInfo model) {
    // Columns are read by name, so the cursor's column order does not matter.
    model.setId(cursor.o("id"));
    model.setTimestamp(cursor.K("timestamp"));
    model.setServerDataVersion(cursor.K("serverDataVersion"));
    model.setTempServerDataVersion(cursor.K("tempServerDataVersion"));
  }

  @Override
  public final SyncInfo newInstance() {
    return new SyncInfo();
  }

  public SyncInfo_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final a_2[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `SyncInfo`(`id`,`timestamp`,`serverDataVersion`,`tempServerDataVersion`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table as it is, so columns added here do not reach tables
    // already created.
    return "CREATE TABLE IF NOT EXISTS `SyncInfo`(`id` INTEGER, `timestamp` INTEGER, `serverDataVersion` INTEGER, `tempServerDataVersion` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SyncInfo` WHERE `id`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `SyncInfo` SET `id`=?,`timestamp`=?,`serverDataVersion`=?,`tempServerDataVersion`=? WHERE `id`=?";
  }

  @Override
  public final Class<SyncInfo> getModelClass() {
    return SyncInfo.class;
  }

  @Override
  public final String getTableName() {
    return "`SyncInfo`";
  }
}
