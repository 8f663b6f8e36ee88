package app.legal;

public abstract class Event2 {

    /**
     * The private constructor restricts subclasses to Started and Stopped, each a single instance
     * compared by identity.
     */
    private Event2() {

    }

    public static final class Started extends Event2 {
        public static final Started instance = new Started();

        private Started() {

        }}

    public static final class Stopped extends Event2 {
        public static final Stopped instance = new Stopped();

        private Stopped() {

        }}
}
