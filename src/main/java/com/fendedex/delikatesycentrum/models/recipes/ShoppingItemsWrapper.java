/*
 * Bundles one shopping list's contents with its list type and a saved flag, so they can be passed
 * around and parceled as a single object. The type code picks which of three lists the mixed input
 * is sorted into. The parceling code also reads and writes the public fields directly.
 */
package com.fendedex.delikatesycentrum.models.recipes;

import com.fendedex.delikatesycentrum.models.database.products.Product;
import com.fendedex.delikatesycentrum.models.database.recipes.RecipeIngredient;

import java.util.ArrayList;
import java.util.List;

public class ShoppingItemsWrapper {

    public List<String> customProducts;
    public List<RecipeIngredient> ingredients;
    public List<Product> products;
    public int listType;
    public boolean wasListSaved;

    public List<String> getCustomProducts() {
        return customProducts;
    }

    public List<RecipeIngredient> getIngredients() {
        return ingredients;
    }

    public int getListType() {
        return listType;
    }

    public List<Product> getProducts() {
        return products;
    }

    public boolean isWasListSaved() {
        return wasListSaved;
    }

    public void setCustomProducts(List<String> customProducts) {
        this.customProducts = customProducts;
    }

    public void setIngredients(List<RecipeIngredient> ingredients) {
        this.ingredients = ingredients;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setWasListSaved(boolean wasListSaved) {
        this.wasListSaved = wasListSaved;
    }

    public ShoppingItemsWrapper() {
    }

    /**
     * Sets all three lists to empty and wasListSaved to false, then copies into the list that
     * matches type only the items of the right class, dropping the rest. Example: ["milk",
     * aProduct] with type 1002 gives customProducts ["milk"] and empty products and ingredients.
     * Any other type code leaves all three lists empty.
     */
    public ShoppingItemsWrapper(List<Object> list, int type) {

        this.listType = type;
        wasListSaved = false;
        products = new ArrayList<>();
        ingredients = new ArrayList<>();
        customProducts = new ArrayList<>();

        // For the three known codes the input list must be non-null because it is iterated; the
        // instanceof checks also skip null elements.
        switch (type) {
            case 1002: // custom product names
                for (Object item : list) {
                    if (item instanceof String)
                        customProducts.add((String) item);
                }
                break;
            case 1001: // products
                for (Object item : list) {
                    if (item instanceof Product)
                        products.add((Product) item);
                }
                break;
            case 1003: // recipe ingredients
                for (Object item : list) {
                    if (item instanceof RecipeIngredient)
                        ingredients.add((RecipeIngredient) item);
                }
                break;
        }
    }

}
