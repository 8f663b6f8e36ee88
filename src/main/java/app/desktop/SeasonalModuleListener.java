/*
 * Listener event for scrolling to the seasonal module, taking an optional position and a
 * completion callback. The nested defaults class supplies a static bridge that fills omitted
 * arguments from a bit mask, using a shared no-op callback.
 */
package app.desktop;

import com.inverce.mod.events.annotation.Listener;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public interface SeasonalModuleListener extends Listener {

    abstract class SeasonalModuleListenerDefaults {

        // Default-argument bridge: bit 0 of mask defaults position to null, bit 1 defaults callback to a no-op
        public static void scrollToSeasonalModuleWithDefaults(SeasonalModuleListener listener, Integer position, Function0 callback, int mask, Object superMarker) {
            // Any non-null superMarker means a super call with defaults was requested, and that
            // always fails with UnsupportedOperationException.
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: scrollToSeasonalModule");
            }
            // For example, mask 3 calls scrollToSeasonalModule(null, NoOpCallback.instance), while
            // mask 0 forwards both the given position and the given callback.
            listener.scrollToSeasonalModule((mask & 1) != 0 ? null : position, (mask & 2) != 0 ? NoOpCallback.instance : callback);
        }

        /**
         * A stateless shared callback: invoke() does nothing and always returns Unit.INSTANCE.
         */
        static final class NoOpCallback extends Lambda implements Function0 {

            /**
             * One shared instance serves every call that omits the callback; this works because
             * the callback holds no state.
             */
            public static final NoOpCallback instance = new NoOpCallback();

            NoOpCallback() {
                // Declares an arity of zero to Lambda, which matches Function0 taking no
                // arguments.
                super(0);
            }

            public final void doNothing() {
                // noop
            }

            @Override
            public Object invoke() {
                doNothing();
                return Unit.INSTANCE;
            }
        }
    }

    void scrollToSeasonalModule(Integer position, Function0<Unit> callback);
}
