/*
 * Exposes a singleton Accessor whose getRepository returns navigation directions to the discounts
 * fragment, not a repository; the marker constructor only delegates to the private one.
 */
package app.injection;

import app.core.AppNavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.navigation.NavDirections;

public abstract class ServiceLocator {

	public static final Accessor INSTANCE = new Accessor(null);

	public static final class Accessor {
		public Accessor(DefaultConstructorMarker marker) {
			this();
		}

		private Accessor() {
		}

		public final NavDirections getRepository() {
			return AppNavDirections.Factory.toDiscountsFragment();
		}

	}

}
