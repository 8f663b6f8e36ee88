package app.views;

import com.fendedex.delikatesycentrum.prisalio.ui.view.UserNotLoggedModule;

/**
 * Injection entry point for UserNotLoggedModule, reached through HiltUserNotLoggedViewLayout.inject.
 */
public interface UserNotLoggedViewInjector {
    void injectUserNotLoggedView(UserNotLoggedModule userNotLoggedModule);
}
