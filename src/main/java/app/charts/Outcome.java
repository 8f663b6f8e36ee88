/*
 * Models a two-way result as a sealed type whose only subclasses, Success and Failure, each expose
 * one shared instance.
 */
package app.charts;

public abstract sealed class Outcome {
    private Outcome() {}

    public static final class Success extends Outcome {
        public static final Success instance = new Success();

        private Success() {}
    }

    public static final class Failure extends Outcome {
        public static final Failure instance = new Failure();

        private Failure() {}
    }
}
