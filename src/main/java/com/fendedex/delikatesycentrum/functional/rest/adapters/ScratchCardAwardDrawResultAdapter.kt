/*
 * Lets Gson convert ScratchCardAwardDraw.Result to and from its value string. A null result is
 * written as JSON null.
 */
package com.fendedex.delikatesycentrum.functional.rest.adapters

import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCardAwardDraw
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class ScratchCardAwardDrawResultAdapter: TypeAdapter<ScratchCardAwardDraw.Result?>(){
    override fun write(out: JsonWriter, value: ScratchCardAwardDraw.Result?) {
        out.value(value?.value)
    }

    override fun read(reader: JsonReader): ScratchCardAwardDraw.Result? {
        val value = reader.nextString() ?: return null
        // A string that matches no constant's value yields null instead of throwing.
        return (ScratchCardAwardDraw.Result.values().find { it.value == value })
    }
}
