/*
 * Lets Gson convert AppThemePlacement to and from a bare JSON string: write emits its placement
 * value, and read passes the string to AppThemePlacement.opt.
 */
package com.fendedex.delikatesycentrum.functional.rest.adapters

import com.fendedex.delikatesycentrum.models.database.theme.AppThemePlacement
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class AppThemeAdapter: TypeAdapter<AppThemePlacement>() {
    override fun write(writer: JsonWriter?, placement: AppThemePlacement?) {
        writer?.value(placement?.placement)
    }

    override fun read(reader: JsonReader?): AppThemePlacement {
        // A null reader gives a null token, which is still passed to opt.
        val appThemeToken = reader?.nextString()
        return AppThemePlacement.opt(appThemeToken)
    }
}
