/*
 * Decodes a source of type T into a Resource at a given width and height. handles reports whether
 * the decoder applies, and decode may return null.
 */
package app.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;
import java.io.IOException;

public interface Decoder<T> {

    boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

    @Nullable
    Resource decode(@NonNull T source, int width, int height,
        @NonNull Options options) throws IOException;
}
