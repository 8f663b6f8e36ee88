/*
 * Closed set of three list-screen states, Loading, Empty and Failed, each a singleton reached
 * through its static instance field; the private constructors stop any other subclass or second
 * instance.
 */
package app.coupons2;

public abstract sealed class ListState {

    private ListState() {

    }

    public static final class Loading extends ListState {
        public static final Loading instance = new Loading();

        private Loading() {

        }
    }

    public static final class Empty extends ListState {
        public static final Empty instance = new Empty();

        private Empty() {

        }
    }

    public static final class Failed extends ListState {
        public static final Failed instance = new Failed();

        private Failed() {

        }
    }
}
