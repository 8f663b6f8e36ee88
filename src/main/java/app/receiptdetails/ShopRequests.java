/*
 * Builds the navigation action to the receipt details screen through one shared factory,
 * Companion, which passes the delivery type and expanded flag unchanged to
 * AppNavDirections.Factory.
 */
package app.receiptdetails;

import app.core.AppNavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.navigation.NavDirections;

public abstract class ShopRequests {
    public static final RequestFactory Companion = new RequestFactory(null);

    public static final class RequestFactory {
        public RequestFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private RequestFactory() {
        }

        public final NavDirections create(String deliveryType, boolean expanded) {
            return AppNavDirections.Factory.toReceiptDetailsFragment(deliveryType, expanded);
        }
    }
}
