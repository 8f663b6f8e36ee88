/*
 * Turns a Result into a single handler callback. ResultDispatcher keeps the handler and result it
 * was built with, dispatch chooses the callback from the result's runtime type, and DefaultFactory
 * builds these dispatchers.
 */
package app.dispatch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import c3.Digestible;
import c3.Result;
import c3.Success;

public final class ResultDispatcher implements Dispatcher {

    @NonNull
    private final ResultHandler handler;

    @NonNull
    private final Result result;

    public ResultDispatcher(@NonNull ResultHandler handler, @NonNull Result result) {
        this.handler = handler;
        this.result = result;
    }

    @Override
    public void dispatch() {
        // Success is tested first, so a result that is also Digestible reaches only onSuccess. A
        // result of neither type triggers no call at all.
        if (result instanceof Success) {
            handler.onSuccess(((Success) result).getValue());
        } else if (result instanceof Digestible) {
            handler.onDigestible(result.getData());
        }
    }

    public static final class DefaultFactory implements Factory {

        @NonNull
        @Override
        public Dispatcher create(@NonNull ResultHandler handler, @NonNull Result result) {
            return new ResultDispatcher(handler, result);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Every DefaultFactory instance equals every other, which matches the class-based
            // hashCode below.
            return obj instanceof DefaultFactory;
        }

        @Override
        public int hashCode() {
            return DefaultFactory.class.hashCode();
        }
    }
}
