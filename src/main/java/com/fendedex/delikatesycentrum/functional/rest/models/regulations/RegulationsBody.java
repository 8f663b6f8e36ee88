/*
 * Gson model that maps the "data" array to a list of Regulation objects beside the BaseResponse
 * fields. It has no setter, so only deserialization fills it.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.regulations;

import com.fendedex.delikatesycentrum.functional.rest.models.BaseResponse;
import com.fendedex.delikatesycentrum.models.Regulation;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RegulationsBody extends BaseResponse{

    @SerializedName("data")
    private List<Regulation> regulationList;

    public List<Regulation> getRegulationList() {
        return regulationList;
    }
}
