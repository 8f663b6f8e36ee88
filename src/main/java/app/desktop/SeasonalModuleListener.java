package app.desktop;

import com.inverce.mod.events.annotation.Listener;

import kr.a_2;

import lr.o;

import zq.w_2;

public interface SeasonalModuleListener extends Listener {

    abstract class SeasonalModuleListenerDefaults {

        // Default-argument bridge: bit 0 of mask defaults position to null, bit 1 defaults callback to a no-op
        public static void scrollToSeasonalModuleWithDefaults(SeasonalModuleListener listener, Integer position, a_2 callback, int mask, Object superMarker) {
            // Any non-null superMarker throws, so defaults work only on direct calls.
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: scrollToSeasonalModule");
            }
            // For example, mask 2 keeps the given position and replaces the callback with the
            // shared no-op.
            listener.scrollToSeasonalModule((mask & 1) != 0 ? null : position, (mask & 2) != 0 ? NoOpCallback.instance : callback);
        }

        /**
         * A stateless shared callback: invoke() does nothing and always returns w_2.a.
         */
        static final class NoOpCallback extends o implements a_2 {

            public static final NoOpCallback instance = new NoOpCallback();

            NoOpCallback() {
                super(0);
            }

            public final void doNothing() {
                // noop
            }

            @Override
            public Object invoke() {
                doNothing();
                return w_2.a;
            }
        }
    }

    /**
     * position is null whenever bit 0 of the defaults mask was set.
     */
    void scrollToSeasonalModule(Integer position, a_2 callback);
}
