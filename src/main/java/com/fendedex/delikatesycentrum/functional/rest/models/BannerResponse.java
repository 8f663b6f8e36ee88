/*
 * Gson model of a banners answer: the banner list under "data", the recipe tags sent beside it,
 * and the success flag from BaseResponse.
 */
package com.fendedex.delikatesycentrum.functional.rest.models;

import com.fendedex.delikatesycentrum.models.database.banners.Banner;
import com.fendedex.delikatesycentrum.models.database.recipes.RecipeTag;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerResponse extends BaseResponse {

    @SerializedName("data")
    private List<Banner> bannerList;

    @SerializedName("recipe_tags")
    private List<RecipeTag> recipeTags;

    /**
     * Null when the answer lacks "data".
     */
    public List<Banner> getBannerList() {
        return bannerList;
    }

    public List<RecipeTag> getRecipeTags() {
        return recipeTags;
    }
}
