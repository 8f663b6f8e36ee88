/*
 * Maps ShoppingListProduct objects to and from the `ShoppingListProduct` SQLite table through the
 * DBFlow ModelAdapter hooks. Each row stores a selection flag, name, quantity with its unit,
 * creation time, and two foreign keys: the linked product's productId and the owning list's id.
 * The insert, update and delete hooks each pair a SQL string with a bind method, so the
 * placeholder count and column order in each string must match what its bind method writes.
 * Reading a row back rebuilds the two related objects holding only their key values.
 */
package com.fendedex.delikatesycentrum.models.database.shopping;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import com.fendedex.delikatesycentrum.models.database.products.Product;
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

/**
 * This is generated code. Please do not modify.
 */
public final class ShoppingListProduct_Table extends ModelAdapter<ShoppingListProduct> {

	public final static Property id = new Property(ShoppingListProduct.class, "id");

	public final static Property isSelected = new Property(ShoppingListProduct.class, "isSelected");

	public final static Property name = new Property(ShoppingListProduct.class, "name");

	public final static Property quantity = new Property(ShoppingListProduct.class, "quantity");

	public final static Property quantityType = new Property(ShoppingListProduct.class, "quantityType");

	public final static Property product_productId = new Property(ShoppingListProduct.class, "product_productId");

	public final static Property shoppingList_id = new Property(ShoppingListProduct.class, "shoppingList_id");

	public final static Property date = new Property(ShoppingListProduct.class, "date");

	/**
	 * Listed in the same column order as getCreationQuery and getCompiledStatementQuery.
	 */
	public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, isSelected, name, quantity, quantityType, product_productId, shoppingList_id, date};

	public ShoppingListProduct_Table(DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
	}

	@Override
	public final String getTableName() {
		return "`ShoppingListProduct`";
	}

	@Override
	public final ShoppingListProduct newInstance() {
		return new ShoppingListProduct();
	}

	@Override
	public final void bindToInsertStatement(DatabaseStatement statement, ShoppingListProduct model, int start) {
		// Booleans are stored as INTEGER 1 or 0.
		statement.bindLong(1 + start, model.isSelected ? 1L : 0L);
		statement.bindStringOrNull(2 + start, model.name);
		statement.bindDouble(3 + start, model.quantity);
		statement.bindStringOrNull(4 + start, model.quantityType);
		// Only the related product's key is written; a missing product leaves the foreign key
		// column NULL.
		if (model.product != null) {
			statement.bindStringOrNull(5 + start, model.product.productId);
		} else {
			statement.bindNull(5 + start);
		}
		if (model.shoppingList != null) {
			statement.bindLong(6 + start, model.shoppingList.id);
		} else {
			statement.bindNull(6 + start);
		}
		// The creationDate field is stored in the column named `date`.
		statement.bindLong(7 + start, model.creationDate);
	}

	@Override
	public final void bindToUpdateStatement(DatabaseStatement statement, ShoppingListProduct model) {
		statement.bindLong(1, model.id);
		statement.bindLong(2, model.isSelected ? 1L : 0L);
		statement.bindStringOrNull(3, model.name);
		statement.bindDouble(4, model.quantity);
		statement.bindStringOrNull(5, model.quantityType);
		if (model.product != null) {
			statement.bindStringOrNull(6, model.product.productId);
		} else {
			statement.bindNull(6);
		}
		if (model.shoppingList != null) {
			statement.bindLong(7, model.shoppingList.id);
		} else {
			statement.bindNull(7);
		}
		statement.bindLong(8, model.creationDate);
		statement.bindLong(9, model.id);
	}

	@Override
	public final void bindToContentValues(ContentValues contentValues, ShoppingListProduct model) {
		// Unlike bindToInsertValues, this includes the id, for writes that must target a known
		// row.
		contentValues.put("`id`", model.id);
		bindToInsertValues(contentValues, model);
	}

	@Override
	public final void bindToInsertValues(ContentValues values, ShoppingListProduct model) {
		values.put("`isSelected`", model.isSelected ? 1 : 0);
		values.put("`name`", model.name);
		values.put("`quantity`", model.quantity);
		values.put("`quantityType`", model.quantityType);
		if (model.product != null) {
			values.put("`product_productId`", model.product.productId);
		} else {
			values.putNull("`product_productId`");
		}
		if (model.shoppingList != null) {
			values.put("`shoppingList_id`", model.shoppingList.id);
		} else {
			values.putNull("`shoppingList_id`");
		}
		values.put("`date`", model.creationDate);
	}

	@Override
	public final void bindToStatement(DatabaseStatement statement, ShoppingListProduct model) {
		statement.bindLong(1, model.id);
		// Offset 1 shifts the remaining columns to positions 2 to 8, matching the eight
		// placeholders of getCompiledStatementQuery.
		bindToInsertStatement(statement, model, 1);
	}

	@Override
	public final void bindToDeleteStatement(DatabaseStatement statement, ShoppingListProduct model) {
		statement.bindLong(1, model.id);
	}

	@Override
	@SuppressWarnings("unchecked")
	public final boolean exists(ShoppingListProduct model, DatabaseWrapper wrapper) {
		// An id of 0 or below counts as never saved and returns false without a query; otherwise a
		// COUNT query on the primary key decides.
		return model.id > 0 && SQLite.selectCountOf().from(ShoppingListProduct.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
	}

	@Override
	public final OperatorGroup getPrimaryConditionClause(ShoppingListProduct model) {
		OperatorGroup clause = OperatorGroup.clause();
		clause.and(id.eq(model.id));
		return clause;
	}

	@Override
	public final Class<ShoppingListProduct> getModelClass() {
		return ShoppingListProduct.class;
	}

	@Override
	public final String getCreationQuery() {
		// Referenced table names are looked up at call time. Both foreign keys use NO ACTION, so
		// deleting a product or a list does not remove or change rows that still reference it.
		return "CREATE TABLE IF NOT EXISTS `ShoppingListProduct`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `isSelected` INTEGER, `name` TEXT, `quantity` REAL, `quantityType` TEXT, `product_productId` TEXT, `shoppingList_id` INTEGER, `date` INTEGER, FOREIGN KEY(`product_productId`) REFERENCES " + FlowManager.getTableName(Product.class) + "(`productId`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`shoppingList_id`) REFERENCES " + FlowManager.getTableName(ShoppingList.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
	}

	@Override
	public final void updateAutoIncrement(ShoppingListProduct model, Number id) {
		// Writes the database-assigned id back into the model after an insert, narrowed to int.
		model.id = id.intValue();
	}

	@Override
	public final Number getAutoIncrementingId(ShoppingListProduct model) {
		return model.id;
	}

	@Override
	public final String getAutoIncrementingColumnName() {
		return "id";
	}

	public final IProperty[] getAllColumnProperties() {
		return ALL_COLUMN_PROPERTIES;
	}

	@Override
	public final String getInsertStatementQuery() {
		return "INSERT INTO `ShoppingListProduct`(`isSelected`,`name`,`quantity`,`quantityType`,`product_productId`,`shoppingList_id`,`date`) VALUES (?,?,?,?,?,?,?)";
	}

	@Override
	public final String getCompiledStatementQuery() {
		return "INSERT INTO `ShoppingListProduct`(`id`,`isSelected`,`name`,`quantity`,`quantityType`,`product_productId`,`shoppingList_id`,`date`) VALUES (?,?,?,?,?,?,?,?)";
	}

	@Override
	public final ModelSaver createSingleModelSaver() {
		return new AutoIncrementModelSaver();
	}

	@Override
	public final String getUpdateStatementQuery() {
		return "UPDATE `ShoppingListProduct` SET `id`=?,`isSelected`=?,`name`=?,`quantity`=?,`quantityType`=?,`product_productId`=?,`shoppingList_id`=?,`date`=? WHERE `id`=?";
	}

	@Override
	public final String getDeleteStatementQuery() {
		return "DELETE FROM `ShoppingListProduct` WHERE `id`=?";
	}

	@SuppressWarnings("unchecked")
	public final Property getProperty(String columnName) {
		// Quoting first lets both "name" and "`name`" match the cases below; any other column name
		// throws IllegalArgumentException.
		columnName = QueryBuilder.quoteIfNeeded(columnName);
		switch (columnName) {
			case "`id`":
				return id;
			case "`isSelected`":
				return isSelected;
			case "`name`":
				return name;
			case "`quantity`":
				return quantity;
			case "`quantityType`":
				return quantityType;
			case "`product_productId`":
				return product_productId;
			case "`shoppingList_id`":
				return shoppingList_id;
			case "`date`":
				return date;
			default:
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
		}
	}

	@Override
	public final void loadFromCursor(FlowCursor cursor, ShoppingListProduct model) {
		model.id = cursor.getIntOrDefault("id");
		int index_isSelected = cursor.getColumnIndex("isSelected");
		if (index_isSelected != -1 && !cursor.isNull(index_isSelected)) {
			model.isSelected = cursor.getBoolean(index_isSelected);
		} else {
			model.isSelected = false;
		}
		model.name = cursor.getStringOrDefault("name");
		model.quantity = cursor.getDoubleOrDefault("quantity");
		model.quantityType = cursor.getStringOrDefault("quantityType");
		int index_product_productId = cursor.getColumnIndex("product_productId");
		if (index_product_productId != -1 && !cursor.isNull(index_product_productId)) {
			// A fresh Product carrying only productId is built; its other fields are not loaded
			// from the product table here.
			model.product = new Product();
			model.product.productId = cursor.getString(index_product_productId);
		} else {
			model.product = null;
		}
		int index_shoppingList_id = cursor.getColumnIndex("shoppingList_id");
		if (index_shoppingList_id != -1 && !cursor.isNull(index_shoppingList_id)) {
			// Likewise, the ShoppingList holds only its id, not its name or products.
			model.shoppingList = new ShoppingList();
			model.shoppingList.id = cursor.getInt(index_shoppingList_id);
		} else {
			model.shoppingList = null;
		}
		model.creationDate = cursor.getLongOrDefault("date");
	}
}
