/*
 * Maps SyncInfo objects to and from the SyncInfo SQLite table for DBFlow. The static Property
 * fields name the four columns for building queries, as SyncInfo.get does with id. The bind
 * methods copy the model's getters into statement slots, and loadFromCursor copies a row back
 * through the setters. Every column is an integer and id is the primary key, so existence checks,
 * deletes and updates all match on id alone. The column order in ALL_COLUMN_PROPERTIES, in the
 * INSERT text and in the bind indexes has to stay the same.
 */
package com.fendedex.delikatesycentrum.models.database.sync;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class SyncInfo_Table extends ModelAdapter<SyncInfo> {
  /**
   * Primary Key
   */
  public static final Property id;

  /**
   * All db used properties
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES;

  public static final Property timestamp;

  public static final Property serverDataVersion;

  public static final Property tempServerDataVersion;

  static {
    id = new Property(SyncInfo.class, "id");

    timestamp = new Property(SyncInfo.class, "timestamp");

    serverDataVersion = new Property(SyncInfo.class, "serverDataVersion");

    tempServerDataVersion = new Property(SyncInfo.class, "tempServerDataVersion");

    // The order matches the INSERT column list in getCompiledStatementQuery.
    ALL_COLUMN_PROPERTIES = new IProperty[]{id, timestamp, serverDataVersion, tempServerDataVersion};
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SyncInfo model) {
    // The delete query has a single placeholder, the id in its WHERE clause.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SyncInfo model,
      int start) {
    // start shifts every position. With start 0, id goes to slot 1 and tempServerDataVersion to
    // slot 4, matching the four placeholders of the INSERT.
    statement.bindLong(1 + start, model.getId());
    statement.bindLong(2 + start, model.getTimestamp());
    statement.bindLong(3 + start, model.getServerDataVersion());
    statement.bindLong(4 + start, model.getTempServerDataVersion());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, SyncInfo model) {
    // Keys are backtick-quoted, the same form the column names take in the table's queries.
    values.put("`id`", model.getId());
    values.put("`timestamp`", model.getTimestamp());
    values.put("`serverDataVersion`", model.getServerDataVersion());
    values.put("`tempServerDataVersion`", model.getTempServerDataVersion());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SyncInfo model) {
    // Slots 1 to 4 fill the SET list in column order.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getTimestamp());
    statement.bindLong(3, model.getServerDataVersion());
    statement.bindLong(4, model.getTempServerDataVersion());
    // Slot 5 is the WHERE id. It carries the same value as slot 1, so an update rewrites the row
    // in place and never changes its key.
    statement.bindLong(5, model.getId());
  }

  @Override
  public final boolean exists(SyncInfo model, DatabaseWrapper dbWrapper) {
    // Counts rows whose id equals the model's id. The result is true when at least one such row
    // exists.
    return SQLite.selectCountOf().from(SyncInfo.class).where(getPrimaryConditionClause(model)).hasData(dbWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SyncInfo model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  public final Property getProperty(String columnName) {
    // Quoting lets "id" and "`id`" both reach the same case below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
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
        // Names of other tables' columns, or misspelled names, end up here.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SyncInfo model) {
    // DBFlow's OrDefault readers give 0 when the column is missing or NULL, so a partial row still
    // loads with zeros.
    model.setId(cursor.getIntOrDefault("id"));
    model.setTimestamp(cursor.getLongOrDefault("timestamp"));
    model.setServerDataVersion(cursor.getLongOrDefault("serverDataVersion"));
    model.setTempServerDataVersion(cursor.getLongOrDefault("tempServerDataVersion"));
  }

  @Override
  public final SyncInfo newInstance() {
    return new SyncInfo();
  }

  public SyncInfo_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `SyncInfo`(`id`,`timestamp`,`serverDataVersion`,`tempServerDataVersion`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS means that running creation against an existing database leaves the table and
    // its rows alone.
    return "CREATE TABLE IF NOT EXISTS `SyncInfo`(`id` INTEGER, `timestamp` INTEGER, `serverDataVersion` INTEGER, `tempServerDataVersion` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SyncInfo` WHERE `id`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Ten placeholders: nine for SET in column order, then the id for WHERE.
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
