/*
 * Kinds of top toast, each with a numeric id and a background color resource. A companion object
 * provides fromId, which scans values in order and returns the first constant whose id matches, or
 * null if none does. For example, 1 gives SUCCESS and 2 gives null. The static fromId forwards to
 * the single companion instance created in the static block.
 */
package app.views;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum ToastType {
    ERROR(0, com.fendedex.delikatesycentrum.R.color.monzaRed),
    SUCCESS(1, com.fendedex.delikatesycentrum.R.color.crusoeGreen);

    @NotNull
    public static final Companion Companion;
    private final int id;
    private final int backgroundColorRes;

    private ToastType(int id, int backgroundColorRes) {
        this.id = id;
        this.backgroundColorRes = backgroundColorRes;
    }

    public final int getBackgroundColorRes() {
        return this.backgroundColorRes;
    }

    public final int getId() {
        return this.id;
    }

    static {
        Companion = new Companion((DefaultConstructorMarker)null);
    }

    @Nullable
    public static ToastType fromId(int id) {
        return Companion.fromId(id);
    }

    public static final class Companion {
        @Nullable
        public final ToastType fromId(int id) {
            ToastType[] types = ToastType.values();
            int length = types.length;

            for(int index = 0; index < length; ++index) {
                ToastType it = types[index];
                if (it.getId() == id) {
                    return it;
                }
            }

            return null;
        }

        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
