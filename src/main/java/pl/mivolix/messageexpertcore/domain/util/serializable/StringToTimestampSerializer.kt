/*
 * Converts between a text timestamp in the pattern "yyyy-MM-dd HH:mm:ss" and epoch milliseconds
 * held as a Long. One shared formatter does both directions, and -1 stands for an absent date.
 */
package pl.mivolix.messageexpertcore.domain.util.serializable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class StringToTimestampSerializer : KSerializer<Long> {

    /**
     * Parsing and formatting use the device's default locale and time zone. The pattern has no
     * milliseconds, so format drops any sub-second part of the value.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    override val descriptor = PrimitiveSerialDescriptor("date", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Long {
        val date = sdf.parse(decoder.decodeString())
        // When parse gives no Date, -1 is returned, which serialize then treats as absent.
        return date?.time ?: -1L
    }

    override fun serialize(encoder: Encoder, value: Long) {
        // -1 marks a missing date, nothing is written for it
        if (value == -1L) return
        val date = Date(value)
        val str = sdf.format(date)
        encoder.encodeString(str)
    }
}
