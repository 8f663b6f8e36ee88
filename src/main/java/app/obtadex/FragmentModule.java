/*
 * Companion holder whose one accessor returns navigation directions to ObtaDexFragment; the
 * constructor that takes a DefaultConstructorMarker only forwards to the private one.
 */
package app.obtadex;

import androidx.navigation.NavDirections;

import app.core.AppNavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FragmentModule {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public final NavDirections getSettingsProvider() {
            return AppNavDirections.Factory.toObtaDexFragment();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
