/*
 * Declares a dispatch action plus a Factory that builds one from a ResultHandler and a Result;
 * DEFAULT_FACTORY yields ResultDispatcher instances and HOLDER exposes one shared Holder.
 */
package app.dispatch;

import androidx.annotation.NonNull;
import c3.Result;

public interface Dispatcher {

    void dispatch();

    interface Factory {

        @NonNull
        Holder HOLDER = Holder.INSTANCE;

        @NonNull
        Factory DEFAULT_FACTORY = new ResultDispatcher.DefaultFactory();

        @NonNull
        Dispatcher create(@NonNull ResultHandler handler, @NonNull Result result);

        final class Holder {

            @NonNull
            static final Holder INSTANCE = new Holder();

            private Holder() {

            }
        }
    }
}
