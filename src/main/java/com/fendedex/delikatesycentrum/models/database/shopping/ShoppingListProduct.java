/*
 * Database model for one entry of a shopping list: a name, a quantity with its unit, selection and
 * edit flags, a creation time, and links to its list, an optional catalogue Product and an
 * optional promo view row. The two-argument constructor derives the unit from the product, and
 * getQuantityAndUnit turns quantity and unit into display text. getProduct and getShoppingList
 * call load() on the linked object before returning it, so each call reads that row from the
 * database again.
 */
package com.fendedex.delikatesycentrum.models.database.shopping;

import android.text.TextUtils;

import com.fendedex.delikatesycentrum.functional.database.views.ViewPromoProducts2InternalTable;
import com.fendedex.delikatesycentrum.models.constants.QuantityMeasure;
import com.fendedex.delikatesycentrum.models.database.products.Product;
import com.inverce.mod.core.verification.Conditions;
import com.raizlabs.android.dbflow.structure.BaseModel;

import org.parceler.Parcel;

import app.prefs.AppUtils;

@Parcel
public class ShoppingListProduct extends BaseModel {

    public int id;

    /**
     * Name of shopping list product
     */
    public String name;

    /**
     * Quantity
     */
    public double quantity;

    /**
     * Quantity type (unit)
     */
    public String quantityType;

    /**
     * Creation date
     */
    public long creationDate;

    public boolean isSelected;

    public boolean isEdited;

    /**
     * Linked shopping list table
     */
    public ShoppingList shoppingList;

    /**
     * Linked Product table
     */
    public Product product;

    /**
     * Linked Promo Product view
     */
    public ViewPromoProducts2InternalTable promoProduct;

    public ShoppingListProduct() {
    }

    public ShoppingListProduct(Product product, ShoppingList shoppingList) {
        this.product = product;
        this.shoppingList = shoppingList;
        // Keeps the text after the last slash of product.quantityUnit, trimmed, because the greedy
        // .* runs to the final slash; for example, "price/ kg" gives "kg". A null or empty unit
        // falls back to QuantityMeasure.ITEM's code, and a null product gives an empty string.
        this.quantityType =
                product != null
                        ?
                        !TextUtils.isEmpty(product.quantityUnit)
                                ? product.quantityUnit.replaceAll(".*/", "").trim()
                                : QuantityMeasure.ITEM.getCode()
                        : "";
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns this entry's own name, while getMarketingSubname reads from the linked product.
     */
    public String getMarketingName() {
        return name;
    }

    public String getMarketingSubname() {
        return product != null ? product.marketingSubname : null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public String getQuantityUnit() {
        return product != null ? product.quantityUnit : null;
    }

    /**
     * A linked Product whose id is null or empty is reported as null rather than loaded. Otherwise
     * its fields are refreshed from the database before it is returned.
     */
    public Product getProduct() {
        if(this.product != null) {
            if(Conditions.nullOrEmpty(this.product.getProductId())){
                return null;
            }

            this.product.load();
        }
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public ViewPromoProducts2InternalTable getPromoProduct() {
        return promoProduct;
    }

    public void setPromoProduct(ViewPromoProducts2InternalTable promoProduct) {
        this.promoProduct = promoProduct;
    }

    /**
     * Requires shoppingList to be set, since load() is called on it directly; the list is reloaded
     * from the database before being returned.
     */
    public ShoppingList getShoppingList() {
        shoppingList.load();
        return shoppingList;
    }

    public void setShoppingList(ShoppingList shoppingList) {
        this.shoppingList = shoppingList;
    }

    public long getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(long creationDate) {
        this.creationDate = creationDate;
    }

    public String getQuantityAndUnit(boolean addOne) {
        // For a 100 g unit the quantity counts hundreds of grams, so 2.5 gives "250g". The
        // product is rounded to the nearest gram, e.g. 0.29 gives "29g".
        if ("100g".equalsIgnoreCase(getQuantityType()) || "100 g".equalsIgnoreCase(getQuantityType())) {
            return String.valueOf((int) Math.round(getQuantity() * 100)) + "g";
        }
        if (addOne) {
            return AppUtils.formatQuantity((float) getQuantity()) + " " + getQuantityType();
        } else {
            return AppUtils.formatDecimal(getQuantity()) + " " + getQuantityType();
        }
    }

    /**
     * Returns this, so the call can be chained after construction.
     */
    public ShoppingListProduct setQuantityType(String quantityType) {
        this.quantityType = quantityType;
        return this;
    }

    public String getQuantityType() {
        return quantityType;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isEdited() {
        return isEdited;
    }

    public void setEdited(boolean edited) {
        isEdited = edited;
    }
}
