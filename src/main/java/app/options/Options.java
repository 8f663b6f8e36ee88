/*
 * Maps Option keys to chosen values and acts as a cache Key. updateDiskCacheKey lets each stored
 * option write its own value into the digest, while equals and hashCode compare the whole map.
 * Values are added with put or putAll and read back with get.
 */
package app.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;
import java.security.MessageDigest;
import androidx.collection.SimpleArrayMap;

public final class Options implements Key {

    private final SimpleArrayMap values = new CachedHashCodeArrayMap();

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            applyOption((Option) values.keyAt(i), values.valueAt(i), messageDigest);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    private static void applyOption(@NonNull Option option, @Nullable Object value,
                                    @NonNull MessageDigest messageDigest) {
        option.update(value, messageDigest);
    }

    @Nullable
    public Object get(@NonNull Option option) {
        // containsKey tells an explicit null apart from a missing entry. After put(opt, null), get
        // returns null, while an option that was never put yields its default from getValue.
        return values.containsKey(option) ? values.get(option) : option.getValue();
    }

    public void putAll(@NonNull Options options) {
        values.putAll(options.values);
    }

    @NonNull
    public Options put(@NonNull Option option, @Nullable Object value) {
        values.put(option, value);
        return this;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }
}
