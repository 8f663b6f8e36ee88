/*
 * Exposes one shared ProviderFactory whose create method builds navigation directions to the
 * shopping product screen through AppNavDirections.Factory.
 */
package app.shopping.injection;

import app.core.AppNavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.navigation.NavDirections;

public abstract class ProviderHolder {

    public static final ProviderFactory instance = new ProviderFactory(null);

    /**
     * Factory delegating to [AppNavDirections].
     */
    public static final class ProviderFactory {

        /**
         * The marker argument is ignored; this constructor only delegates to the private one, and
         * instance is built through it with null.
         */
        public ProviderFactory(DefaultConstructorMarker marker) {
            this();
        }

        private ProviderFactory() {}

        /**
         * Forwards all four arguments unchanged to AppNavDirections.Factory and returns its
         * result.
         */
        public final NavDirections create(String cartId, String userCode,
                                       int currency, boolean needsPayment) {
            return AppNavDirections.Factory.toShoppingProductFragment(cartId, userCode,
                    currency, needsPayment);
        }
    }
}
