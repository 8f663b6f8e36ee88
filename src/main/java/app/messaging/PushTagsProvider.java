package app.messaging;

/**
 * Lazily creates and caches the shared PushTags implementation.
 */
public abstract class PushTagsProvider {
    private static PushTags instance;
    public static PushTags getInstance() {
        if (instance == null) {
            // This is the only place outside the class that can create PushTagsImpl, because the
            // class is package-private.
            instance = new PushTagsImpl();
        }
        return instance;
    }
}
