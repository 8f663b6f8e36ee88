package app.injection;

import app.core.AppNavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import r1.p_2;

public abstract class ServiceLocator {

	public static final Accessor INSTANCE = new Accessor(null);

	public static final class Accessor {
		public Accessor(DefaultConstructorMarker marker) {
			this();
		}

		private Accessor() {
		}

		public final p_2 getRepository() {
			// Looked up on every call; nothing is cached in this class.
			p_2 repository = AppNavDirections.Companion.getRepository();
			return repository;
		}

	}

}
