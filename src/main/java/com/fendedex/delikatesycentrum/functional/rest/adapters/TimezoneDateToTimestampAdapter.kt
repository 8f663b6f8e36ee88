/*
 * Maps a Long of epoch milliseconds to and from a JSON object holding date, timezone_type and
 * timezone fields. Write always formats in UTC. Read interprets the date text in the zone named by
 * the object.
 */
package com.fendedex.delikatesycentrum.functional.rest.adapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class TimezoneDateToTimestampAdapter : TypeAdapter<Long>() {

    /**
     * The pattern is used in both directions and carries no zone, so the zone comes only from the
     * separate timezone field.
     */
    private val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

    override fun write(out: JsonWriter, value: Long) {
        out.beginObject()
        // For example, 60000 is written as date "1970-01-01 00:01:00" with timezone_type 0 and
        // timezone "UTC".
        out.name("date").value(SimpleDateFormat(DATE_FORMAT).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(value)))
            .name("timezone_type").value(0L)
            .name("timezone").value("UTC")

        out.endObject()
    }

    override fun read(input: JsonReader): Long {
        var date: String? = null
        var timezone: String? = null
        input.beginObject()
        while (input.hasNext()) {
            when (input.nextName()) {
                "date" -> date = input.nextString()
                "timezone" -> timezone = input.nextString()
                "timezone_type" -> input.nextString()
                else -> input.skipValue()
            }
        }
        input.endObject()
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads.
        val formatter = SimpleDateFormat(DATE_FORMAT)
        // getTimeZone falls back to GMT for an id it does not recognize.
        val tz: TimeZone? = TimeZone.getTimeZone(timezone)
        if (tz != null) {
            formatter.timeZone = tz
        } else {
            formatter.timeZone = TimeZone.getTimeZone("UTC")
        }
        // A missing date field gives 0. Reading {"date":"1970-01-01 00:01:00","timezone":"UTC"}
        // gives 60000.
        if (date == null) return 0
        return formatter.parse(date)?.let { it.time } ?: 0
    }
}
