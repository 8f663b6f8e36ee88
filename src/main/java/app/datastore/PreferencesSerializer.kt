/*
 * Reads a preferences protobuf map from a stream, turning parse failures into a
 * CorruptionException so DataStore's corruption handling can react.
 */
package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.PreferencesProto.PreferenceMap
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import java.io.InputStream

public abstract class PreferencesSerializer {
    public companion object {
        /**
         * Only InvalidProtocolBufferException is translated; other I/O errors pass through
         * unchanged.
         */
        @Throws(CorruptionException::class)
        public fun readFrom(input: InputStream): PreferenceMap {
            return try {
                PreferenceMap.parseFrom(input)
            } catch (exception: InvalidProtocolBufferException) {
                throw CorruptionException("Unable to parse preferences proto.", exception)
            }
        }
    }
}
