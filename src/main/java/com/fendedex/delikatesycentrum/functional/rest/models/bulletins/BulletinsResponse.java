/*
 * Gson model for a response whose "data" array becomes a list of Bulletin objects, next to the
 * fields inherited from BaseResponse.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.bulletins;

import com.fendedex.delikatesycentrum.functional.rest.models.BaseResponse;
import com.fendedex.delikatesycentrum.models.database.bulletin.Bulletin;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BulletinsResponse extends BaseResponse {
    @SerializedName("data")
    public List<Bulletin> bulletins;

    public List<Bulletin> getBulletins() {
        return bulletins;
    }

    /**
     * Stores the given list reference as is, so the caller and this object share one list.
     */
    public void setRecipes(List<Bulletin> bulletins) {
        this.bulletins = bulletins;
    }
}
