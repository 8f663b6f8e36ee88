/*
 * Builds the navigation action to the banner web view screen through the shared Companion factory,
 * which hands two strings and two flags to AppNavDirections.Factory; createDefault lets a caller
 * send a bit mask in place of some arguments.
 */
package banner.webview;

import app.core.AppNavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.navigation.NavDirections;

public abstract class BannerRequests {
    public static final RequestFactory Companion = new RequestFactory(null);

    public static final class RequestFactory {

        public RequestFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private RequestFactory() {
        }

        // Replaces every argument whose bit is set in mask with its default value.
        public static NavDirections createDefault(RequestFactory requestFactory, String url, String urlLogcat, boolean topNav, boolean internal, int mask, Object unused) {
            // Bits are 1 for url, 2 for urlLogcat, 4 for topNav and 8 for internal; for example
            // mask 9 makes url null and internal true while urlLogcat and topNav pass through as
            // given. The final Object argument is never read.
            if ((mask & 1) != 0) {
                url = null;
            }
            if ((mask & 2) != 0) {
                urlLogcat = null;
            }
            if ((mask & 4) != 0) {
                topNav = false;
            }
            if ((mask & 8) != 0) {
                internal = true;
            }
            return requestFactory.create(url, urlLogcat, topNav, internal);
        }

        public final NavDirections create(String url, String urlLogcat, boolean topNav, boolean internal) {
            return AppNavDirections.Factory.toBannerWebViewFragment(url, urlLogcat, topNav, internal);
        }
    }
}
