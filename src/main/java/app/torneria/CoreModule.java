/*
 * Builds a fresh DateHelper on every call and, for the ValueProvider type, a new SessionProvider
 * on every call.
 */
package app.torneria;

import app.model.DateHelper;
import app.model.ValueProvider;
import phone.SessionProvider;

public final class CoreModule {

    public final DateHelper createDateHelper() {
        return new DateHelper();
    }

    public final ValueProvider createValueProvider() {
        return new SessionProvider();
    }
}
