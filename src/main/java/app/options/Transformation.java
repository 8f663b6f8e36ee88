/*
 * Transforms a Resource to a target width and height and may return null. Because it extends Key,
 * every implementation must also supply updateDiskCacheKey.
 */
package app.options;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface Transformation extends Key {

    @Nullable
    Resource transform(@NonNull Context context, @NonNull Resource resource, int width, int height);
}
