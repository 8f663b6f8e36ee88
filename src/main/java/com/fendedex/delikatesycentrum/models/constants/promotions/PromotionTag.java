/*
 * Maps product tags to badge drawables. A Tag is matched to a constant by comparing its product
 * tag title with each constant's tagTitle, taking the constants in declaration order.
 */
package com.fendedex.delikatesycentrum.models.constants.promotions;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.models.database.products.Tag;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

/**
 * Enum for product's promotionTags
 */

public enum PromotionTag {

    TV_PRODUCT("produktztv", R.drawable.tag_tv_product),
    GLUTEN_FREE("produktbezglutenowy", R.drawable.tag_gluten_free),
    NEW_TASTE("nowysmak", R.drawable.tag_new_taste),
    NEW_IN_OFFER("nowoscwofercie", R.drawable.tag_new_in_offer),
    WEIGHT_PRODUCT("nawage", R.drawable.tag_weight_product),
    BUY_BUNDLE("kupzgrzewke", R.drawable.tag_buy_bundle),
    GOOD_CHOICE("dobrywybor", R.drawable.tag_good_choice),
    BIO("bio", R.drawable.tag_bio),
    PURE_MEAT("100procentmiesa", R.drawable.tag_pure_meat),
    /**
     * Takes its title from PromotionType, so this tag and the weekly-tastes promotion always share
     * the same string.
     */
    WEEKLY_TASTES(PromotionType.WEEKLY_TASTES.getValue(), R.drawable.tag_tastes_of_week);

    String tagTitle;
    int iconRes;

    PromotionTag(String name, int iconRes) {
        tagTitle = name;
        this.iconRes = iconRes;
    }

    /**
     * Compares titles with equals, so the match is case-sensitive, and it returns null when no
     * constant matches. The tag argument must not be null.
     */
    public static PromotionTag getPromotionTagByTag(Tag tag) {
        return Stream.of(PromotionTag.values())
                .filter((it) -> it.getTagTitle().equals(tag.getProductTagTitle()))
                .findFirst()
                .orElse(null);
    }

    /**
     * Runs the same lookup as getPromotionTagByTag but returns a raw Optional, which holds the
     * matching PromotionTag or is empty. Callers must cast the value to PromotionTag.
     */
    public static Optional optIcon(Tag tag) {
        return Stream.of(PromotionTag.values())
                .filter(it -> it.getTagTitle().equals(tag.getProductTagTitle()))
                .findFirst();
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTagTitle() {
        return tagTitle;
    }

}
