/*
 * Transform that takes an input pairing a Primary with a Secondary, and also receives a
 * Continuation.
 */
package app.transform;

import continuations.Continuation;
import primary.Primary;
import secondary.Secondary;

public interface Transformer {
    interface Input {
        Primary getPrimary();
        Secondary getSecondary();
    }

    Object transform(Input input, Continuation cb);
}
