/*
 * Defines seven stateless UI states: Idle, Loading, Success, Failure, Empty, Cancelled and Retry.
 * Each is a nested final subclass with a private constructor and one shared INSTANCE, so callers
 * can tell states apart by identity or by type check.
 */
package app.review;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UiState {
    /**
     * Delegating constructor, and the only one subclasses can reach; each subclass passes null,
     * and the marker is never read.
     */
    public UiState(DefaultConstructorMarker marker) {
        this();
    }

    private UiState() {
    }

    public static final class Idle extends UiState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }

    public static final class Loading extends UiState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }
    }

    public static final class Success extends UiState {
        public static final Success INSTANCE = new Success();

        private Success() {
            super(null);
        }
    }

    public static final class Failure extends UiState {
        public static final Failure INSTANCE = new Failure();

        private Failure() {
            super(null);
        }
    }

    public static final class Empty extends UiState {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super(null);
        }
    }

    public static final class Cancelled extends UiState {
        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
            super(null);
        }
    }

    public static final class Retry extends UiState {
        public static final Retry INSTANCE = new Retry();

        private Retry() {
            super(null);
        }
    }

}
