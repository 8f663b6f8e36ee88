package app.torneria;

import com.fendedex.delikatesycentrum.functional.rest.interfaces.UserInterfaceKt;
import qp.b_2;

import yq.a_2;

public abstract class ProvideUserInterfaceProvider implements a_2 {

    /**
     * Takes no module. The user interface is read from ApiServiceProvider.INSTANCE.
     */
    public static UserInterfaceKt get() {
        return (UserInterfaceKt) b_2.d(ApiServiceProvider.INSTANCE.getUserInterface());
    }
}
