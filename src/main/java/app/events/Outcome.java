/*
 * A closed set of outcome values, each a singleton: one plain none, two group markers, and five
 * flagged variants that each carry a fixed enabled boolean. Every concrete class has a private
 * constructor and exactly one INSTANCE, so callers compare references or test the subclass. The
 * public constructors that take a DefaultConstructorMarker ignore it and delegate to the private
 * ones, and every caller shown passes null.
 */
package app.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Outcome {
    public Outcome(DefaultConstructorMarker marker) {
        this();
    }

    private Outcome() {
    }

    /**
     * The empty outcome, neither a group nor flagged.
     */
    public static final class OutcomeNone extends Outcome {
        public static final OutcomeNone INSTANCE = new OutcomeNone();
        private OutcomeNone() {
            super(null);
        }
    }

    /**
     * Abstract grouping, so an instanceof OutcomeGroup test matches either group singleton.
     */
    public static abstract class OutcomeGroup extends Outcome {
        public OutcomeGroup(DefaultConstructorMarker marker) {
            this();
        }

        private OutcomeGroup() {
            super(null);
        }

        public static final class OutcomeGroupFirst extends OutcomeGroup {
            public static final OutcomeGroupFirst INSTANCE = new OutcomeGroupFirst();
            private OutcomeGroupFirst() {
                super(null);
            }
        }

        public static final class OutcomeGroupSecond extends OutcomeGroup {
            public static final OutcomeGroupSecond INSTANCE = new OutcomeGroupSecond();
            private OutcomeGroupSecond() {
                super(null);
            }
        }
    }

    public static abstract class OutcomeFlagged extends Outcome {
        /**
         * Fixed per subclass at construction: true for the two Enabled variants and false for the
         * three Disabled ones.
         */
        private final boolean enabled;

        /**
         * The marker is ignored; only the flag is stored.
         */
        public OutcomeFlagged(boolean enabled, DefaultConstructorMarker marker) {
            this(enabled);
        }

        private OutcomeFlagged(boolean enabled) {
            super(null);
            this.enabled = enabled;
        }

        /**
         * Lets callers branch on the flag without knowing which of the five flagged singletons
         * they hold.
         */
        public final boolean isEnabled() {
            return this.enabled;
        }

        public static final class OutcomeFlaggedDisabledFirst extends OutcomeFlagged {
            public static final OutcomeFlaggedDisabledFirst INSTANCE = new OutcomeFlaggedDisabledFirst();
            private OutcomeFlaggedDisabledFirst() {
                super(false, null);
            }
        }

        public static final class OutcomeFlaggedEnabledFirst extends OutcomeFlagged {
            public static final OutcomeFlaggedEnabledFirst INSTANCE = new OutcomeFlaggedEnabledFirst();
            private OutcomeFlaggedEnabledFirst() {
                super(true, null);
            }
        }

        public static final class OutcomeFlaggedDisabledSecond extends OutcomeFlagged {
            public static final OutcomeFlaggedDisabledSecond INSTANCE = new OutcomeFlaggedDisabledSecond();
            private OutcomeFlaggedDisabledSecond() {
                super(false, null);
            }
        }

        public static final class OutcomeFlaggedDisabledThird extends OutcomeFlagged {
            public static final OutcomeFlaggedDisabledThird INSTANCE = new OutcomeFlaggedDisabledThird();
            private OutcomeFlaggedDisabledThird() {
                super(false, null);
            }
        }

        public static final class OutcomeFlaggedEnabledSecond extends OutcomeFlagged {
            public static final OutcomeFlaggedEnabledSecond INSTANCE = new OutcomeFlaggedEnabledSecond();
            private OutcomeFlaggedEnabledSecond() {
                super(true, null);
            }
        }
    }
}
