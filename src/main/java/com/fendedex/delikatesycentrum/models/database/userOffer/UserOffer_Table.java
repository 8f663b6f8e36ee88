/*
 * This DBFlow ModelAdapter maps UserOffer to the `UserOffer` table, with id as the primary key.
 * The products list is stored as TEXT through UserOfProductsConverter. The static Property fields
 * serve as query columns. Every bind method writes values in the same column order as the
 * creation, insert and update SQL strings, so a column added in one place must be added to all of
 * them. loadFromCursor reads the columns back into a model. message and userOfferLimits have no
 * column, so a loaded offer does not get them back.
 */
package com.fendedex.delikatesycentrum.models.database.userOffer;

import android.content.ContentValues;

import com.fendedex.delikatesycentrum.functional.database.converters.UserOfProductsConverter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import com.raizlabs.android.dbflow.converter.TypeConverter;

 public final class UserOffer_Table extends ModelAdapter<UserOffer> {

  
  public static final Property id = new Property(UserOffer.class, "id");

  /**
   * Each adapter instance owns its converter. The products property reaches it through
   * getProductsConverter rather than creating its own.
   */
  private final UserOfProductsConverter typeConverterUserOfProductsConverter = new UserOfProductsConverter();

  
  /**
   * The getter looks up the registered adapter for the table class and returns that adapter's
   * converter instance.
   */
  public static final TypeConvertedProperty products = new TypeConvertedProperty(UserOffer.class, "products", true,
	new TypeConvertedProperty.TypeConverterGetter() {
	  @Override
	  public TypeConverter getTypeConverter(Class<?> table) {
		return getProductsConverter((UserOffer_Table) FlowManager.getModelAdapter(table));
	  }
	});

  
  public static final Property status = new Property(UserOffer.class, "status");

  
  public static final Property displayBeginDate = new Property(UserOffer.class, "displayBeginDate");

  
  public static final Property displayEndDate = new Property(UserOffer.class, "displayEndDate");

  
  public static final Property activationBeginDate = new Property(UserOffer.class, "activationBeginDate");

  
  public static final Property activationEndDate = new Property(UserOffer.class, "activationEndDate");

  
  public static final Property validityBeginDate = new Property(UserOffer.class, "validityBeginDate");

  
  public static final Property validityEndDate = new Property(UserOffer.class, "validityEndDate");

  
  public static final Property offerName = new Property(UserOffer.class, "offerName");

  /**
   * The order matches the column order in getCreationQuery and the insert and update statements.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, products, status, displayBeginDate, displayEndDate, activationBeginDate, activationEndDate, validityBeginDate, validityEndDate, offerName};

  public UserOffer_Table(DatabaseDefinition builder) {
	super(builder);
  }

  @Override
  public final Class<UserOffer> getModelClass() {
	return UserOffer.class;
  }

  

  @Override
  public final IProperty[] getAllColumnProperties() {
	return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Property getProperty(String columnName) {
	// quoteIfNeeded wraps a bare name in backticks, so both "id" and "`id`" select the id
	// property. Any name not listed throws IllegalArgumentException.
	columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
	switch (columnName) {
	  case "`id`":
		return id;
	  case "`products`":
		return products;
	  case "`status`":
		return status;
	  case "`displayBeginDate`":
		return displayBeginDate;
	  case "`displayEndDate`":
		return displayEndDate;
	  case "`activationBeginDate`":
		return activationBeginDate;
	  case "`activationEndDate`":
		return activationEndDate;
	  case "`validityBeginDate`":
		return validityBeginDate;
	  case "`validityEndDate`":
		return validityEndDate;
	  case "`offerName`":
		return offerName;
	  default:
		throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
	}
  }

  @Override
  public final String getTableName() {
	return "`UserOffer`";
  }

  @Override
  public final String getCreationQuery() {
	return "CREATE TABLE IF NOT EXISTS `UserOffer`(`id` TEXT, `products` TEXT, `status` TEXT, `displayBeginDate` INTEGER, `displayEndDate` INTEGER, `activationBeginDate` INTEGER, `activationEndDate` INTEGER, `validityBeginDate` INTEGER, `validityEndDate` INTEGER, `offerName` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final UserOffer newInstance() {
	return new UserOffer();
  }

  /**
   * Fills the single placeholder of getDeleteStatementQuery, so rows are deleted by id.
   */
  public final void bindToDeleteStatement(DatabaseStatement stmt, UserOffer model) {
	stmt.bindStringOrNull(1, model.id);
  }

  @Override
  public final String getDeleteStatementQuery() {
	return "DELETE FROM `UserOffer` WHERE `id`=?";
  }

  /**
   * Positions are offset by start. With start 0, the ten values fill placeholders 1 to 10 in the
   * column order of getCompiledStatementQuery.
   */
  public final void bindToInsertStatement(DatabaseStatement stmt, UserOffer model, int start) {
	stmt.bindStringOrNull(start + 1, model.id);
	// A null list is bound as SQL NULL. Otherwise the converter's string form is stored.
	stmt.bindStringOrNull(start + 2, model.products != null ? typeConverterUserOfProductsConverter.getDBValue(model.products) : null);
	stmt.bindStringOrNull(start + 3, model.status);
	stmt.bindLong(start + 4, model.displayBeginDate);
	stmt.bindLong(start + 5, model.displayEndDate);
	stmt.bindLong(start + 6, model.activationBeginDate);
	stmt.bindLong(start + 7, model.activationEndDate);
	stmt.bindLong(start + 8, model.validityBeginDate);
	stmt.bindLong(start + 9, model.validityEndDate);
	stmt.bindStringOrNull(start + 10, model.getOfferName());
  }

  /**
   * The keys carry the same backticks as the column names in the SQL strings. offerName is private
   * in UserOffer, so it is read through its getter.
   */
  public final void bindToInsertValues(ContentValues values, UserOffer model) {
	values.put("`id`", model.id != null ? model.id : null);
	values.put("`products`", model.products != null ? typeConverterUserOfProductsConverter.getDBValue(model.products) : null);
	values.put("`status`", model.status != null ? model.status : null);
	values.put("`displayBeginDate`", model.displayBeginDate);
	values.put("`displayEndDate`", model.displayEndDate);
	values.put("`activationBeginDate`", model.activationBeginDate);
	values.put("`activationEndDate`", model.activationEndDate);
	values.put("`validityBeginDate`", model.validityBeginDate);
	values.put("`validityEndDate`", model.validityEndDate);
	values.put("`offerName`", model.getOfferName());
  }

  /**
   * Placeholders 1 to 10 set every column, and placeholder 11 fills the WHERE clause with the same
   * id. The row updated is therefore the one whose id equals the model's current id.
   */
  public final void bindToUpdateStatement(DatabaseStatement stmt, UserOffer model) {
	stmt.bindStringOrNull(1, model.id);
	stmt.bindStringOrNull(2, model.products != null ? typeConverterUserOfProductsConverter.getDBValue(model.products) : null);
	stmt.bindStringOrNull(3, model.status);
	stmt.bindLong(4, model.displayBeginDate);
	stmt.bindLong(5, model.displayEndDate);
	stmt.bindLong(6, model.activationBeginDate);
	stmt.bindLong(7, model.activationEndDate);
	stmt.bindLong(8, model.validityBeginDate);
	stmt.bindLong(9, model.validityEndDate);
	stmt.bindStringOrNull(10, model.getOfferName());
	stmt.bindStringOrNull(11, model.id);
  }

  @Override
  public final String getUpdateStatementQuery() {
	return "UPDATE `UserOffer` SET `id`=?,`products`=?,`status`=?,`displayBeginDate`=?,`displayEndDate`=?,`activationBeginDate`=?,`activationEndDate`=?,`validityBeginDate`=?,`validityEndDate`=?,`offerName`=? WHERE `id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
	return "INSERT INTO `UserOffer`(`id`,`products`,`status`,`displayBeginDate`,`displayEndDate`,`activationBeginDate`,`activationEndDate`,`validityBeginDate`,`validityEndDate`,`offerName`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Counts the rows matching getPrimaryConditionClause, so existence is decided by id alone.
   */
  @Override
  public final boolean exists(UserOffer model, DatabaseWrapper databaseWrapper) {
	return SQLite.selectCountOf()
	.from(UserOffer.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UserOffer model) {
	OperatorGroup clause = OperatorGroup.clause();
	clause.and(id.eq(model.id));
	return clause;
  }

  /**
   * Columns are read by name, so the order of columns in the cursor does not matter. Fields other
   * than products use the cursor's OrDefault readers when a column is absent or NULL.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, UserOffer model) {
	model.id = cursor.getStringOrDefault("id");
	int indexproducts = cursor
	.getColumnIndex("products");
	// If the column is missing or NULL, the converter still runs with null, so it decides the
	// empty value of products.
	if (indexproducts != -1 && !cursor.isNull(indexproducts)) {
	  model.products = typeConverterUserOfProductsConverter.getModelValue(cursor.getString(indexproducts));
	} else {
	  model.products = typeConverterUserOfProductsConverter.getModelValue(null);
	}
	model.status = cursor.getStringOrDefault("status");
	model.displayBeginDate = cursor.getLongOrDefault("displayBeginDate");
	model.displayEndDate = cursor.getLongOrDefault("displayEndDate");
	model.activationBeginDate = cursor.getLongOrDefault("activationBeginDate");
	model.activationEndDate = cursor.getLongOrDefault("activationEndDate");
	model.validityBeginDate = cursor.getLongOrDefault("validityBeginDate");
	model.validityEndDate = cursor.getLongOrDefault("validityEndDate");
	// offerName is private in UserOffer, so it goes through the setter. The other fields are
	// written directly because they are protected and this class is in the same package.
	model.setOfferName(cursor.getStringOrDefault("offerName"));
  }

  /**
   * Static so the products property's getter, built in a static initializer, can reach an adapter
   * instance's converter.
   */
  static UserOfProductsConverter getProductsConverter(UserOffer_Table adapter) {
	return adapter.typeConverterUserOfProductsConverter;
  }
}
