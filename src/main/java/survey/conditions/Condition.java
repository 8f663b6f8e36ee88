/*
 * Base for survey display conditions: each one keeps a matched flag and a listener that it
 * notifies of changes.
 */
package survey.conditions;

abstract class Condition {
    protected final Listener2 listener;
    public Boolean matched = false;

    public interface Listener2 {
        void onChanged();
    }

    public Condition(Listener2 listener) {
        this.listener = listener;
    }

    abstract void evaluate();
}
