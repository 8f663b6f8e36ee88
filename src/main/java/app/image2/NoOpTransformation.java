/*
 * Glide transformation singleton that returns each resource unchanged and adds nothing to the disk
 * cache key. Applying it neither alters images nor changes cache lookups.
 */
package app.image2;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class NoOpTransformation implements Transformation<Object>
{
    /**
     * Declared with the raw type and cast back in getInstance; the private constructor keeps this
     * the only instance.
     */
    private static final Transformation INSTANCE = new NoOpTransformation();

    private NoOpTransformation() {
    }

    public static NoOpTransformation getInstance() {
        return (NoOpTransformation) INSTANCE;
    }

    @Override
    public Resource<Object> transform(Context context, Resource<Object> resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }
}
