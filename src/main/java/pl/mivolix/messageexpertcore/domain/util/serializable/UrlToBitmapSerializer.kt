/*
 * Turns a URL string from serialized data into a downloaded Bitmap and never writes anything back.
 * Deserialize opens the URL through a Firebase Performance-instrumented connection and decodes the
 * response body as an image. Any exception along the way turns into a null Bitmap instead of
 * failing the whole decode.
 */
package pl.mivolix.messageexpertcore.domain.util.serializable

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.URL
import java.net.URLConnection
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class UrlToBitmapSerializer : KSerializer<Bitmap?> {

    override val descriptor = PrimitiveSerialDescriptor("bitmap url", PrimitiveKind.STRING)

    /**
     * The download blocks the calling thread. BitmapFactory.decodeStream also yields null when the
     * bytes are not a decodable image.
     */
    override fun deserialize(decoder: Decoder): Bitmap? {
        return try {
            val url = URL(decoder.decodeString())
            val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
            // `use` closes the input stream after decoding, even when decoding throws.
            connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (exception: Exception) {
            null
        }
    }

    // Bitmaps are only read, never written back
    override fun serialize(encoder: Encoder, value: Bitmap?) {
    }
}
