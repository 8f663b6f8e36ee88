/*
 * Navigation operations a host exposes through the event bus: moving forward and back, showing a
 * dialog, changing the stack, adding pages and querying screens. BulletinDeepLink reaches it via
 * NavigatorAccess and calls addPage.
 */
package deeplink;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;

import com.fendedex.delikatesycentrum.models.constants.ForwardNavigation;
import com.inverce.mod.events.annotation.Listener;

public interface NavigationListener extends Listener {

    void showDialog();

    void reset();

    void navigateForward(ForwardNavigation forwardNavigation);

    void navigateBack();

    Fragment getCurrentFragment();

    void logout();

    void pop();

    void navigateTo(NavDirections pageService);

    boolean hasScreen(Class<?> clazz);

    void addPage(NavDirections page);

    void clearStack();

    void goToIndex(int showId);
}
