/*
 * Checks that the shared Serializer.gson maps enum fields to and from JSON strings in both
 * directions. BannerType.DISCOUNT is read from and written as "promotions", a code that differs
 * from its constant name, and DeeplinkType.WEBVIEW maps to "webview".
 */
package com.fendedex.delikatesycentrum.functional.rest

import banner.BannerType
import com.fendedex.delikatesycentrum.base.model.banners.DeeplinkType
import com.fendedex.delikatesycentrum.functional.rest.modules.Serializer
import org.junit.Assert.assertEquals
import org.junit.Test

/** Fields of the banner types read and written by the app's shared Gson, as the REST modules use it. */
class SerializerTest {
    /**
     * Holds a single enum field, so the JSON for each class holds exactly one key.
     */
    private class Placed(val placement: BannerType)

    private class Linked(val type: DeeplinkType)

    @Test
    fun aPlacementFieldIsReadAndWrittenByItsCode() {
        assertEquals(BannerType.DISCOUNT, Serializer.gson.fromJson("""{"placement": "promotions"}""", Placed::class.java).placement)
        assertEquals("""{"placement":"promotions"}""", Serializer.gson.toJson(Placed(BannerType.DISCOUNT)))
    }

    @Test
    fun aDeeplinkTypeFieldIsReadAndWrittenByItsType() {
        assertEquals(DeeplinkType.WEBVIEW, Serializer.gson.fromJson("""{"type": "webview"}""", Linked::class.java).type)
        assertEquals("""{"type":"webview"}""", Serializer.gson.toJson(Linked(DeeplinkType.WEBVIEW)))
    }
}
