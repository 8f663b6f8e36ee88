/*
 * Converts ScratchCardType using its forcomType string. It is the counterpart of the drawApiType
 * adapter for the same enum.
 */
package com.fendedex.delikatesycentrum.functional.rest.adapters

import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCardType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class ScratchCardTypeForcomAdapter: TypeAdapter<ScratchCardType?>() {
    override fun write(out: JsonWriter, value: ScratchCardType?) {
        out.value(value?.forcomType)
    }

    override fun read(reader: JsonReader?): ScratchCardType? {
        val token = reader?.nextString() ?: return null
        // An unmatched token yields null. If several constants share a forcomType, the first in
        // declaration order wins.
        return ScratchCardType.values().find { it.forcomType ==  token}
    }
}
