/*
 * Adapts User objects to the `User` SQLite table for DBFlow. It supplies the create, insert,
 * update and delete SQL, binds each field to its placeholder, and reads rows back into a User.
 * Column order is repeated in the property array, the SQL text and the bind methods, and these
 * must agree. The overloads taking Object cast to User and delegate to the typed versions, so any
 * other model type fails with ClassCastException. Rows are identified only by id, which is used in
 * the primary condition and in the delete and update WHERE clauses.
 */
package com.fendedex.delikatesycentrum.models.database.user;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

public final class User_Table extends ModelAdapter {
   public static final Property id;
   public static final Property sessionId;
   public static final Property login;
   public static final Property passwordEncrypted;
   public static final Property delicardNumberEncrypted;
   public static final Property guid;
   /**
    * Lists the same six columns in the same order as the INSERT column list.
    */
   public static final IProperty[] ALL_COLUMN_PROPERTIES;

   public final IProperty[] getAllColumnProperties() {
      return ALL_COLUMN_PROPERTIES;
   }

   @Override
   public final String getCompiledStatementQuery() {
      // Has six placeholders, filled by bindToInsertStatement at positions start+1 to start+6.
      return "INSERT INTO `User`(`id`,`sessionId`,`login`,`passwordEncrypted`,`delicardNumberEncrypted`,`guid`) VALUES (?,?,?,?,?,?)";
   }

   @Override
   public final String getCreationQuery() {
      // id is the only key. The other columns are nullable text holding the values as User keeps
      // them, so password, card number and guid hold Cipherer output, not plain values.
      return "CREATE TABLE IF NOT EXISTS `User`(`id` INTEGER, `sessionId` TEXT, `login` TEXT, `passwordEncrypted` TEXT, `delicardNumberEncrypted` TEXT, `guid` TEXT, PRIMARY KEY(`id`))";
   }

   @Override
   public final String getDeleteStatementQuery() {
      return "DELETE FROM `User` WHERE `id`=?";
   }

   @Override
   public final Class<User> getModelClass() {
      return User.class;
   }

   // Maps a column name, quoted or not, to its property
   public final Property getProperty(String columnName) {
      // Quoting first lets "login" and "`login`" both match. Any name outside the six columns
      // throws.
      String quotedName = QueryBuilder.quoteIfNeeded(columnName);
      switch(quotedName) {
      case "`login`":
         return login;
      case "`guid`":
         return guid;
      case "`id`":
         return id;
      case "`sessionId`":
         return sessionId;
      case "`delicardNumberEncrypted`":
         return delicardNumberEncrypted;
      case "`passwordEncrypted`":
         return passwordEncrypted;
      default:
         throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
   }

   @Override
   public final String getTableName() {
      return "`User`";
   }

   @Override
   public final String getUpdateStatementQuery() {
      // Takes seven placeholders: the six column values, then id again for the WHERE clause. Both
      // come from the same getter, so an update matches the row by its current id.
      return "UPDATE `User` SET `id`=?,`sessionId`=?,`login`=?,`passwordEncrypted`=?,`delicardNumberEncrypted`=?,`guid`=? WHERE `id`=?";
   }

   @Override
   public final User newInstance() {
      return new User();
   }

   public User_Table(DatabaseDefinition databaseDefinition) {
      super(databaseDefinition);
   }

   @Override
   public OperatorGroup getPrimaryConditionClause(Object model) {
      // Casts and delegates to the typed overload below.
      return this.getPrimaryConditionClause((User)model);
   }

   static {
      // Properties are built once when the class loads, and ALL_COLUMN_PROPERTIES must list them
      // in the column order of the SQL strings.
      id = new Property(User.class, "id");
      sessionId = new Property(User.class, "sessionId");
      login = new Property(User.class, "login");
      passwordEncrypted = new Property(User.class, "passwordEncrypted");
      delicardNumberEncrypted = new Property(User.class, "delicardNumberEncrypted");
      guid = new Property(User.class, "guid");
      ALL_COLUMN_PROPERTIES = new IProperty[]{id, sessionId, login, passwordEncrypted, delicardNumberEncrypted, guid};
   }

   public final boolean exists(User user, DatabaseWrapper wrapper) {
      // Counts rows with the same id, so a row with this key counts as existing whatever its other
      // values are.
      return SQLite.selectCountOf().from(User.class).where(this.getPrimaryConditionClause(user)).hasData(wrapper);
   }

   public final void loadFromCursor(FlowCursor cursor, User user) {
      // Columns are looked up by name, so their order in the cursor does not matter. guid uses the
      // plain setter because the stored value is already encrypted.
      user.setId(cursor.getIntOrDefault("id"));
      user.setSessionId(cursor.getStringOrDefault("sessionId"));
      user.setLogin(cursor.getStringOrDefault("login"));
      user.setPasswordEncrypted(cursor.getStringOrDefault("passwordEncrypted"));
      user.setDelicardNumberEncrypted(cursor.getStringOrDefault("delicardNumberEncrypted"));
      user.setGuid(cursor.getStringOrDefault("guid"));
   }

   public final OperatorGroup getPrimaryConditionClause(User user) {
      OperatorGroup clause = OperatorGroup.clause();
      // Only id forms the key. For example, a User with id 1 yields the condition `id`=1.
      clause.and(id.eq(user.getId()));
      return clause;
   }

   public final void bindToDeleteStatement(DatabaseStatement statement, User user) {
      // Position 1 matches the single placeholder in the delete query.
      statement.bindLong(1, user.getId());
   }

   public final void bindToInsertStatement(DatabaseStatement statement, User user, int start) {
      // The start offset shifts all six positions. With start 0 they run from 1 to 6.
      statement.bindLong(start + 1, user.getId());
      statement.bindStringOrNull(start + 2, user.getSessionId());
      statement.bindStringOrNull(start + 3, user.getLogin());
      statement.bindStringOrNull(start + 4, user.getPasswordEncrypted());
      statement.bindStringOrNull(start + 5, user.getDelicardNumberEncrypted());
      statement.bindStringOrNull(start + 6, user.getGuid());
   }

   public final void bindToUpdateStatement(DatabaseStatement statement, User user) {
      statement.bindLong(1, user.getId());
      statement.bindStringOrNull(2, user.getSessionId());
      statement.bindStringOrNull(3, user.getLogin());
      statement.bindStringOrNull(4, user.getPasswordEncrypted());
      statement.bindStringOrNull(5, user.getDelicardNumberEncrypted());
      statement.bindStringOrNull(6, user.getGuid());
      // The seventh position fills the WHERE `id`=? of the update query.
      statement.bindLong(7, user.getId());
   }

   @Override
   public void bindToDeleteStatement(DatabaseStatement statement, Object model) {
      this.bindToDeleteStatement(statement, (User)model);
   }

   @Override
   public void bindToInsertStatement(DatabaseStatement statement, Object model, int start) {
      this.bindToInsertStatement(statement, (User)model, start);
   }

   @Override
   public void bindToInsertValues(ContentValues values, Object model) {
      this.bindToInsertValues(values, (User)model);
   }

   @Override
   public void bindToUpdateStatement(DatabaseStatement statement, Object model) {
      this.bindToUpdateStatement(statement, (User)model);
   }

   @Override
   public void loadFromCursor(FlowCursor cursor, Object model) {
      this.loadFromCursor(cursor, (User)model);
   }

   @Override
   public boolean exists(Object model, DatabaseWrapper wrapper) {
      return this.exists((User)model, wrapper);
   }

   public final void bindToInsertValues(ContentValues values, User user) {
      // Keys are the backquoted column names, matching the table definition.
      values.put("`id`", user.getId());
      values.put("`sessionId`", user.getSessionId());
      values.put("`login`", user.getLogin());
      values.put("`passwordEncrypted`", user.getPasswordEncrypted());
      values.put("`delicardNumberEncrypted`", user.getDelicardNumberEncrypted());
      values.put("`guid`", user.getGuid());
   }
}
