/*
 * Maps promotion categories to a numeric id, a lowercase text key and a display string resource.
 * Lookups by id or key scan values() in declaration order and take the first match. get falls back
 * to UNKNOWN when nothing matches. getCategoriesForFiltering builds the promotion filter list from
 * database checks and the user's login and alcohol-consent state.
 */
package com.fendedex.delikatesycentrum.models.constants.promotions;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.functional.database.views.ViewPromoProducts2InternalTable;
import com.fendedex.delikatesycentrum.models.database.user.User;
import com.fendedex.delikatesycentrum.models.shopping.ProductCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

public enum PromotionType {

    MY_COUPONS(101, "mojekupony", R.string.promotion_tag_my_coupons),
    DELICARD(102, "delikarta", R.string.promotion_tag_delicard),
    YOUR_ITEMS(104, "twojadelicja", R.string.promotion_tag_your_items),
    PRICE_CONTROL(105, "kontrolacenowa", R.string.discounts_always_cheap),
    WEEKLY_TASTES(106, "smakitygodnia", R.string.promotion_tag_weekly_tastes),
    GENERAL(107, "promocjeogolne", R.string.promotion_tag_general),
    BULLETIN(108, "promocjezgazetki", R.string.weekly_discounts),
    ALCOHOL(109, "alkohol", R.string.alcohol_discounts),
    /**
     * The negative ids mark entries that are not real categories. ANY and NONE both have an empty
     * key, so opt("") always finds ANY, because ANY is declared first.
     */
    UNKNOWN(-1, "__unknown__", R.string.promotion_tag_unknown),
    ANY(-2, "", R.string.promotion_tag_any),
    NONE(-3, "", R.string.promotion_tag_unknown);

    String value;
    int id;
    int displayName;

    PromotionType() {
    }

    PromotionType(int categoryId, String promotionTag, int displayNameRes) {
        this.id = categoryId;
        this.value = promotionTag;
        this.displayName = displayNameRes;
    }

    /**
     * Copies the arguments into a new array in the order given. Duplicates are kept.
     */
    public static PromotionType[] including(PromotionType... promotionTypes) {
        List<PromotionType> intermediate = new ArrayList<>(Arrays.asList(promotionTypes));
        return intermediate.toArray(new PromotionType[intermediate.size()]);
    }

    /**
     * removeAll drops every occurrence of each argument and keeps declaration order. For example,
     * allExcept(ANY, NONE) returns the other nine types, starting with MY_COUPONS.
     */
    public static PromotionType[] allExcept(PromotionType... promotionTypes) {
        List<PromotionType> intermediate = new ArrayList<>(Arrays.asList(PromotionType.values()));
        intermediate.removeAll(Arrays.asList(promotionTypes));
        return intermediate.toArray(new PromotionType[intermediate.size()]);
    }

    public static PromotionType get(int id) {
        return opt(id).orElse(UNKNOWN);
    }

    public static PromotionType get(String value) {
        return opt(value).orElse(UNKNOWN);
    }

    /**
     * Builds the list in a fixed order. BULLETIN and DELICARD are always included. PRICE_CONTROL
     * and ALCOHOL are added only when their checks pass, so the list has two to four entries.
     */
    public static List<ProductCategory> getCategoriesForFiltering() {

        List<ProductCategory> contents = new ArrayList<>();

        contents.add(new ProductCategory(BULLETIN));

        contents.add(new ProductCategory(DELICARD));

        // Queries the promo products table on every call, so this method costs a database read
        // each time it runs.
        if (ViewPromoProducts2InternalTable.doesPromotionHaveProducts(PRICE_CONTROL)) {
            contents.add(new ProductCategory(PRICE_CONTROL));
        }

        // ALCOHOL needs all three conditions. If the user is logged out, consent and the table are
        // not checked at all.
        if (User.isLoggedIn() && User.USER_ALCOHOL_CONSENT.get() && ViewPromoProducts2InternalTable.doesPromotionHaveProducts(ALCOHOL)) {
            contents.add(new ProductCategory(ALCOHOL));
        }

        return contents;
    }

    /**
     * Ids are distinct across the constants, so at most one matches. An empty result makes
     * get(int) return UNKNOWN.
     */
    public static Optional<PromotionType> opt(int id) {
        return Stream.of(PromotionType.values())
                .filter((item) -> item.id == id)
                .findFirst();
    }

    /**
     * The match ignores case, so "DELIKARTA" finds DELICARD. A null argument matches nothing,
     * because equalsIgnoreCase(null) is false.
     */
    public static Optional<PromotionType> opt(String value) {
        return Stream.of(PromotionType.values())
                .filter((item) -> item.value.equalsIgnoreCase(value))
                .findFirst();
    }

    /**
     * Returns a string resource id, not the text.
     */
    public int getDisplayName() {
        return displayName;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
