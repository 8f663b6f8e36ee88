/*
 * BulletinPage is one page of a bulletin, stored as a DBFlow row and read from JSON with Gson.
 * getType derives the page kind: a page with a deeplink and no products or recipes counts as a web
 * link.
 */
package com.fendedex.delikatesycentrum.models.database.bulletin;

import androidx.annotation.NonNull;

import com.inverce.mod.core.verification.Conditions;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BulletinPage extends BaseModel {

    public static final String PRODUCTS = "products";
    public static final String RECIPE = "recipe";
    public static final String WEB_LINK = "url";

    @SerializedName("id")
    public int id;

    @SerializedName("image_url")
    public String imageUrl;

    @SerializedName("type")
    public String type;

    public int bulletinId;

    @SerializedName("order")
    public int order;

    @SerializedName("products")
    public List<String> productIds;

    @SerializedName("recipes")
    public  List<Integer> recipes;

    @SerializedName("deeplink")
    public String deeplink;

    @NonNull
    public List<String> getProductIds() {
        // Replaces null with a new list kept in the field, so the @NonNull result can be added to
        // and stays attached to the page.
        if (productIds == null) {
            productIds = new ArrayList<>();
        }
        return productIds;
    }

    /**
     * Starts from the stored type, or "" if it is null. It switches to WEB_LINK when both lists
     * are null or empty and deeplink is non-empty. For example, type "products" with no product
     * ids, no recipes and deeplink "x" gives "url".
     */
    public String getType() {
        String safeType = type == null ? "" : type;
        if (Conditions.nullOrEmpty(productIds) && Conditions.nullOrEmpty(recipes) && deeplink != null && deeplink.length() > 0)
            safeType = WEB_LINK;

        return safeType;
    }

    /**
     * Tests the raw type field, not getType(), so it can be true for a page that getType() reports
     * as WEB_LINK.
     */
    public boolean isProductsPage() {
        return PRODUCTS.equalsIgnoreCase(type);
    }
    public boolean isRecipePage() {
        return RECIPE.equalsIgnoreCase(type);
    }

    public int getBulletinId() {
        return bulletinId;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getOrder() {
        return order;
    }

    public List<Integer> getRecipes() {
        return recipes;
    }

    /**
     * Never returns null, unlike getImageUrl.
     */
    public String getSafeImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public BulletinPage setBulletinId(int bulletinId) {
        this.bulletinId = bulletinId;
        return this;
    }

    public BulletinPage setDeeplink(String deeplink) {
        this.deeplink = deeplink;
        return this;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public BulletinPage setProductIds(List<String> productIds) {
        this.productIds = productIds;
        return this;
    }

    public BulletinPage setRecipes(List<Integer> recipes) {
        this.recipes = recipes;
        return this;
    }

    public void setType(String type) {
        this.type = type;
    }
}
