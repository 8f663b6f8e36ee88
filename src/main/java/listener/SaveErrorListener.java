package listener;

/**
 * Told when a list of models could not be saved because a row broke a table constraint.
 */
public interface SaveErrorListener {
    void onError();
}
