package app.session;

import com.fendedex.delikatesycentrum.models.user.UserData;

import scopes.CoroutineScope;

import functions.Function0;
import functions.Function2;

/**
 * Callbacks for loading a user: start, loaded token and data, and the final result.
 */
public interface UserCallback {
    void onStart();
    void onUserLoaded(CoroutineScope coroutineScope, String token, UserData userData);
    void onResult(CoroutineScope coroutineScope, Function2 function2, Function0 function0);
}
