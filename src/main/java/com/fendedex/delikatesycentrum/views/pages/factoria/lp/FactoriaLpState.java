/*
 * Models four distinct states, each a nested subclass with one shared instance created in its
 * static field, so callers can compare states by reference or by type. Every subclass constructor
 * passes null to the marker constructor, which ignores it and delegates to the private no-argument
 * constructor.
 */
package com.fendedex.delikatesycentrum.views.pages.factoria.lp;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FactoriaLpState {

    public static final class StateFirst extends FactoriaLpState {

        /**
         * This is the only StateFirst object, since its constructor is private; the other three
         * states follow the same pattern.
         */
        public static final StateFirst instance = new StateFirst();

        private StateFirst() {
            super(null);
        }
    }

    public static final class StateSecond extends FactoriaLpState {

        public static final StateSecond instance = new StateSecond();

        private StateSecond() {
            super(null);
        }
    }

    public static final class StateThird extends FactoriaLpState {

        public static final StateThird instance = new StateThird();

        private StateThird() {
            super(null);
        }
    }

    public static final class StateFourth extends FactoriaLpState {

        public static final StateFourth instance = new StateFourth();

        private StateFourth() {
            super(null);
        }
    }

    private FactoriaLpState() {
    }

    /**
     * The marker argument is never read; nested subclasses call this with null to reach the
     * private constructor.
     */
    public FactoriaLpState(DefaultConstructorMarker constructorMarker) {
        this();
    }
}
