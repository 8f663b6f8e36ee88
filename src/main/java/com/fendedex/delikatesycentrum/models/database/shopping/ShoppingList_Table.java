/*
 * Maps ShoppingList objects to the `ShoppingList` table, which holds only an auto-increment id and
 * a name. Beyond the standard binding, query and cursor hooks, it overrides save, insert, update
 * and delete so that each operation on a list is then repeated on the ShoppingListProduct objects
 * returned by getShoppingListProducts, through that model's own adapter. The list row is always
 * handled first and its children second, and each wrapper overload runs both steps on the given
 * wrapper.
 */
package com.fendedex.delikatesycentrum.models.database.shopping;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import java.util.Collection;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;

/**
 * This is generated code. Please do not modify.
 */
public final class ShoppingList_Table extends ModelAdapter<ShoppingList> {

	public final static Property id = new Property(ShoppingList.class, "id");

	public final static Property name = new Property(ShoppingList.class, "name");

	public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, name};

	public ShoppingList_Table(DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
	}

	@Override
	public final String getTableName() {
		return "`ShoppingList`";
	}

	@Override
	public final ShoppingList newInstance() {
		return new ShoppingList();
	}

	@Override
	public final void bindToInsertStatement(DatabaseStatement statement, ShoppingList model, int start) {
		statement.bindStringOrNull(1 + start, model.name);
	}

	@Override
	public final void bindToUpdateStatement(DatabaseStatement statement, ShoppingList model) {
		statement.bindLong(1, model.id);
		// Position 1 sets id, position 3 is the WHERE id; both come from the same field.
		statement.bindStringOrNull(2, model.name);
		statement.bindLong(3, model.id);
	}

	@Override
	public final void bindToContentValues(ContentValues contentValues, ShoppingList model) {
		contentValues.put("`id`", model.id);
		bindToInsertValues(contentValues, model);
	}

	@Override
	public final void bindToInsertValues(ContentValues values, ShoppingList model) {
		values.put("`name`", model.name);
	}

	@Override
	public final void bindToStatement(DatabaseStatement statement, ShoppingList model) {
		statement.bindLong(1, model.id);
		// Shifts name to position 2, after the id, to fit getCompiledStatementQuery.
		bindToInsertStatement(statement, model, 1);
	}

	@Override
	public final void bindToDeleteStatement(DatabaseStatement statement, ShoppingList model) {
		statement.bindLong(1, model.id);
	}

	@Override
	@SuppressWarnings("unchecked")
	public final boolean exists(ShoppingList model, DatabaseWrapper wrapper) {
		// Ids of 0 or below are treated as unsaved without touching the database.
		return model.id > 0 && SQLite.selectCountOf().from(ShoppingList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
	}

	@Override
	public final OperatorGroup getPrimaryConditionClause(ShoppingList model) {
		OperatorGroup clause = OperatorGroup.clause();
		clause.and(id.eq(model.id));
		return clause;
	}

	@Override
	public final Class<ShoppingList> getModelClass() {
		return ShoppingList.class;
	}

	@Override
	public final String getCreationQuery() {
		// Has no foreign keys; the link to products lives only in the ShoppingListProduct table.
		return "CREATE TABLE IF NOT EXISTS `ShoppingList`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT)";
	}

	@Override
	public final void updateAutoIncrement(ShoppingList model, Number id) {
		model.id = id.intValue();
	}

	@Override
	public final Number getAutoIncrementingId(ShoppingList model) {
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
		return "INSERT INTO `ShoppingList`(`name`) VALUES (?)";
	}

	@Override
	public final String getCompiledStatementQuery() {
		return "INSERT INTO `ShoppingList`(`id`,`name`) VALUES (?,?)";
	}

	@Override
	public final ModelSaver createSingleModelSaver() {
		return new AutoIncrementModelSaver();
	}

	@Override
	public final String getUpdateStatementQuery() {
		return "UPDATE `ShoppingList` SET `id`=?,`name`=? WHERE `id`=?";
	}

	@Override
	public final String getDeleteStatementQuery() {
		return "DELETE FROM `ShoppingList` WHERE `id`=?";
	}

	@SuppressWarnings("unchecked")
	public final Property getProperty(String columnName) {
		columnName = QueryBuilder.quoteIfNeeded(columnName);
		switch (columnName) {
			case "`id`":
				return id;
			case "`name`":
				return name;
			default:
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void loadFromCursor(FlowCursor cursor, ShoppingList model) {
		model.id = cursor.getIntOrDefault("id");
		model.name = cursor.getStringOrDefault("name");
		// Called once id and name are filled in; its return value is discarded.
		model.getShoppingListProducts();
	}

	@Override
	public final boolean save(ShoppingList model) {
		// The list row is written before its products, so a product whose shoppingList field is
		// this same object binds whatever id the list holds after this call. The returned flag
		// reflects only the list row, not the product writes.
		boolean successful = super.save(model);
		if (model.getShoppingListProducts() != null) {
			// The raw Collection cast lets the list be passed to the generic saveAll; a null list
			// of products skips this step entirely.
			FlowManager.getModelAdapter(ShoppingListProduct.class).saveAll((Collection) model.getShoppingListProducts());
		}
		return successful;
	}

	@Override
	public final boolean save(ShoppingList model, DatabaseWrapper wrapper) {
		boolean successful = super.save(model, wrapper);
		if (model.getShoppingListProducts() != null) {
			FlowManager.getModelAdapter(ShoppingListProduct.class).saveAll((Collection) model.getShoppingListProducts(), wrapper);
		}
		return successful;
	}

	@Override
	public final long insert(ShoppingList model) {
		// Returns the list's own row id; the result of inserting the products is not reported.
		long id = super.insert(model);
		if (model.getShoppingListProducts() != null) {
			FlowManager.getModelAdapter(ShoppingListProduct.class).insertAll((Collection) model.getShoppingListProducts());
		}
		return id;
	}

	@Override
	public final long insert(ShoppingList model, DatabaseWrapper wrapper) {
		long id = super.insert(model, wrapper);
		if (model.getShoppingListProducts() != null) {
			FlowManager.getModelAdapter(ShoppingListProduct.class).insertAll((Collection) model.getShoppingListProducts(), wrapper);
		}
		return id;
	}

	@Override
	public final boolean update(ShoppingList model) {
		// As with save, the boolean covers only the list row.
		boolean successful = super.update(model);
		if (model.getShoppingListProducts() != null) {
			FlowManager.getModelAdapter(ShoppingListProduct.class).updateAll((Collection) model.getShoppingListProducts());
		}
		return successful;
	}

	@Override
	public final boolean update(ShoppingList model, DatabaseWrapper wrapper) {
		boolean successful = super.update(model, wrapper);
		if (model.getShoppingListProducts() != null) {
			FlowManager.getModelAdapter(ShoppingListProduct.class).updateAll((Collection) model.getShoppingListProducts(), wrapper);
		}
		return successful;
	}

	@Override
	public final boolean delete(ShoppingList model) {
		// Products are deleted after the list row, using the objects currently held by the model.
		boolean result = super.delete(model);
		if (model.getShoppingListProducts() != null) {
			FlowManager.getModelAdapter(ShoppingListProduct.class).deleteAll((Collection) model.getShoppingListProducts());
		}
		// The product objects just deleted are dropped from the model so it no longer holds them
		// after deletion.
		model.shoppingListProducts = null;
		return result;
	}

	@Override
	public final boolean delete(ShoppingList model, DatabaseWrapper wrapper) {
		boolean result = super.delete(model, wrapper);
		if (model.getShoppingListProducts() != null) {
			FlowManager.getModelAdapter(ShoppingListProduct.class).deleteAll((Collection) model.getShoppingListProducts(), wrapper);
		}
		// Same clearing as the single-argument delete, done after the products are deleted on the
		// given wrapper.
		model.shoppingListProducts = null;
		return result;
	}
}
