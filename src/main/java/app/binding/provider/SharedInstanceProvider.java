/*
 * Hands out one shared Transition: the static factory's create ignores both the options and the
 * shared-binding flag and always returns the same INSTANCE, so every caller gets one object.
 */
package app.binding.provider;

import app.options.OptionsConfig;

public class SharedInstanceProvider implements Transition {

    static final SharedInstanceProvider INSTANCE = new SharedInstanceProvider();

    private static final TransitionFactory FACTORY = new DefaultFactory();

    public static TransitionFactory getFactory() {
        return FACTORY;
    }

    public static class DefaultFactory implements TransitionFactory {
        @Override
        public Transition create(OptionsConfig config, boolean isSharedBinding) {
            return SharedInstanceProvider.INSTANCE;
        }
    }
}
