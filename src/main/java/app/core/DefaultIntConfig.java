/*
 * IntConfig whose value is fixed at 98 for every instance.
 */
package app.core;

public final class DefaultIntConfig extends IntConfig {
    public DefaultIntConfig() {
        super(98);
    }
}
