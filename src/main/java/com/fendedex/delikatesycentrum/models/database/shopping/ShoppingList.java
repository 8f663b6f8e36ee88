/*
 * Database model for a named shopping list, with an id and the ShoppingListProduct rows that point
 * to it through shoppingList_id. getSelectedProducts and getUnselectedProducts query the database
 * on every call, filtering on isSelected, while getShoppingListProducts keeps its result in the
 * field.
 */
package com.fendedex.delikatesycentrum.models.database.shopping;

import com.inverce.mod.core.verification.Conditions;
import com.raizlabs.android.dbflow.structure.BaseModel;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ShoppingList extends BaseModel {

    /**
     * Unique ID in database
     */
    public int id;

    /**
     * Name of shopping list
     */
    public String name;

    public List<ShoppingListProduct> shoppingListProducts;

    public ShoppingList() {
    }

    public List<ShoppingListProduct> getSelectedProducts() {
        OperatorGroup c = OperatorGroup.clause();
        c.and(ShoppingListProduct_Table.shoppingList_id.eq(getId()));
        c.and(ShoppingListProduct_Table.isSelected.eq(true));

        return SQLite.select().from(ShoppingListProduct.class).where(c).queryList();
    }

    public List<ShoppingListProduct> getShoppingListProducts() {

        // A null or empty cached list triggers a query by id. A list with no products therefore
        // queries again on each call, and a non-empty list is never refreshed after later database
        // changes.
        if (Conditions.nullOrEmpty(shoppingListProducts)) {
            shoppingListProducts = SQLite.select().from(ShoppingListProduct.class)
                    .where(ShoppingListProduct_Table.shoppingList_id.eq(id)).queryList();
        }

        return shoppingListProducts;
    }

    public List<ShoppingListProduct> getUnselectedProducts() {
        OperatorGroup c = OperatorGroup.clause();
        c.and(ShoppingListProduct_Table.shoppingList_id.eq(getId()));
        c.and(ShoppingListProduct_Table.isSelected.eq(false));

        return SQLite.select().from(ShoppingListProduct.class).where(c).queryList();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) { this.name = name; }
}
