/*
 * Represents one named setting with a default value and an Updater that writes a given value into
 * a MessageDigest along with the key's bytes. Equality and hashing use only the key string, so
 * Options can find a stored value through any Option with the same key. ofKey and ofKeyValue
 * attach an updater that writes nothing, so options made that way leave a digest unchanged.
 */
package app.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;
import java.security.MessageDigest;

public final class Option {

    private static final Updater EMPTY_UPDATER = new Updater() {
        @Override
        public void update(@NonNull byte[] keyBytes,
                           @NonNull Object value,
                           @NonNull MessageDigest messageDigest) {
            // do nothing
        }
    };

    /**
     * Filled on the first update call. volatile makes the finished array visible to other threads,
     * and if two threads race, each encodes the same key into an equal array.
     */
    @Nullable
    private volatile byte[] keyBytes;

    private final String key;

    private final Object value;

    private final Updater updater;

    private Option(@NonNull String key, @Nullable Object value, @NonNull Updater updater) {
        // A null or empty key, or a null updater, is rejected here at construction, so getKeyBytes
        // and update never meet them later.
        this.key = Preconditions.checkNotEmpty(key);
        this.value = value;
        this.updater = Preconditions.checkNotNull(updater);
    }

    private byte[] getKeyBytes() {
        if (keyBytes == null) {
            keyBytes = key.getBytes(Key.CHARSET);
        }
        return keyBytes;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option other = (Option) o;
            // Values and updaters play no part: Option.of("a", 1, u) equals Option.ofKey("a").
            return key.equals(other.key);
        }
        return false;
    }

    @NonNull
    public static Option of(@NonNull String key, @Nullable Object value, @NonNull Updater updater) {
        return new Option(key, value, updater);
    }

    @NonNull
    private static Updater emptyUpdater() {
        return EMPTY_UPDATER;
    }

    @NonNull
    public static Option ofKey(@NonNull String key) {
        return new Option(key, null, emptyUpdater());
    }

    @NonNull
    public static Option ofKeyValue(@NonNull String key, @Nullable Object value) {
        return new Option(key, value, emptyUpdater());
    }

    @Nullable
    public Object getValue() {
        return value;
    }

    public void update(@NonNull Object value, @NonNull MessageDigest messageDigest) {
        updater.update(getKeyBytes(), value, messageDigest);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    public interface Updater {

        void update(@NonNull byte[] keyBytes, @NonNull Object value,
                    @NonNull MessageDigest messageDigest);
    }
}
