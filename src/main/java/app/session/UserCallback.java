/*
 * Callback for a user load. It has a start notice, delivery of the token and user data within a
 * coroutine scope, and a result step that is given success and error lambdas.
 */
package app.session;

import com.fendedex.delikatesycentrum.models.user.UserData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public interface UserCallback {
    void onStart();
    void onUserLoaded(CoroutineScope coroutineScope, String token, UserData userData);
    void onResult(CoroutineScope coroutineScope, Function2<? super UserData, ? super String, Unit> onUserDataSuccess, Function0<Unit> onUserDataError);
}
