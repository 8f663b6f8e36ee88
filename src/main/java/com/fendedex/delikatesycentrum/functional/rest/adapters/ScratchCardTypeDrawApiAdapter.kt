/*
 * Converts ScratchCardType using its drawApiType string. ScratchCardTypeForcomAdapter converts the
 * same enum through forcomType, so the adapter chosen decides which field is used.
 */
package com.fendedex.delikatesycentrum.functional.rest.adapters

import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCardType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class ScratchCardTypeDrawApiAdapter: TypeAdapter<ScratchCardType?>() {
    override fun write(out: JsonWriter, value: ScratchCardType?) {
        out.value(value?.drawApiType)
    }

    override fun read(reader: JsonReader?): ScratchCardType? {
        val token = reader?.nextString() ?: return null
        // An unmatched token yields null. If several constants share a drawApiType, the first in
        // declaration order wins.
        return ScratchCardType.values().find { it.drawApiType ==  token}
    }
}
