package app.legal;

import app.core.AppNavDirections;

import app.routing.Service2;

public abstract class ServiceLocator {
    public static final Provider instance = new Provider();

    public static final class Provider {
        private Provider() {

        }

        /**
         * Asks the shared factory on every call; nothing is cached here.
         */
        public final Service2 getRouterInstance() {
            return AppNavDirections.factory.provideService();
        }
    }
}
