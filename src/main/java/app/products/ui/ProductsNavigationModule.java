/*
 * Exposes one shared FACTORY whose `createScreen` turns category, subcategory and product ids into
 * NavDirections via `AppNavDirections.Factory.toProductsInBulletinFragment`.
 */
package app.products.ui;

import app.core.AppNavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.navigation.NavDirections;

public abstract class ProductsNavigationModule {
	public static final ProductsNavigationFactory FACTORY = new ProductsNavigationFactory(null);

	public static final class ProductsNavigationFactory {
		/**
		 * The marker argument is ignored; this constructor only delegates to the private one,
		 * which is why FACTORY can be built with null.
		 */
		public ProductsNavigationFactory(DefaultConstructorMarker constructorMarker) {
			this();
		}

		private ProductsNavigationFactory() {
		}

		public final NavDirections createScreen(int categoryId, int subcategoryId, int productId) {
			return AppNavDirections.Factory.toProductsInBulletinFragment(categoryId, subcategoryId, productId);
		}
	}
}
