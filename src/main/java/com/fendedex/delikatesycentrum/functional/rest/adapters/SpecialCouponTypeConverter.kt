/*
 * Converts SpecialCouponType to and from JSON. Write emits the constant name, and read matches it
 * loosely against server tokens.
 */
package com.fendedex.delikatesycentrum.functional.rest.adapters

import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCouponType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.util.Locale

class SpecialCouponTypeConverter : TypeAdapter<SpecialCouponType?>() {

    override fun write(writer: JsonWriter?, value: SpecialCouponType?) {
        writer?.value(value?.name)
    }

    override fun read(reader: JsonReader?): SpecialCouponType? {
        val token = reader?.nextString()
        // A null reader or an empty string yields null, not Unspecified.
        if (token == null || token.isEmpty()) return null
        // Matching ignores case and drops underscores from the token only. For example, "abc_def"
        // becomes ABCDEF and matches a constant named AbcDef. Any unmatched non-empty token maps
        // to Unspecified.
        return SpecialCouponType.values().find { it.name.uppercase(Locale.ROOT) == token.uppercase(Locale.ROOT).replace("_","")} ?: SpecialCouponType.Unspecified
    }
}
