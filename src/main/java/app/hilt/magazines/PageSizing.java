/*
 * Holds one shared Companion whose create methods build NavDirections to the magazine pages screen
 * from an item width and an item height.
 */
package app.hilt.magazines;

import app.core.AppNavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.navigation.NavDirections;

public abstract class PageSizing {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        /**
         * The marker argument is ignored and the call delegates to the private constructor; the
         * static companion field passes null for it.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Passes both sizes straight to AppNavDirections.Factory.toMagazinePagesFragment.
         */
        public final NavDirections create(int itemWidth, int itemHeight) {
            return AppNavDirections.Factory.toMagazinePagesFragment(itemWidth, itemHeight);
        }

        // The second argument falls back to -1 when bit 2 of the mask is set.
        public static NavDirections create$default(Companion companion, int itemWidth, int itemHeight, int mask, Object unused) {
            // E.g. create$default(c, 300, 500, 2, null) calls create(300, -1), while a mask of 0
            // keeps 500; the last argument is never read.
            if ((mask & 2) != 0) {
                itemHeight = -1;
            }
            return companion.create(itemWidth, itemHeight);
        }
    }

    public PageSizing() {
    }
}
