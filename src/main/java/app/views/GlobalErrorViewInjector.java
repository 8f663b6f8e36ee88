package app.views;

import com.fendedex.delikatesycentrum.prisalio.ui.view.GlobalErrorView;

/**
 * Injection entry point for GlobalErrorView, reached through HiltGlobalErrorViewLayout.inject.
 */
public interface GlobalErrorViewInjector {
    void injectGlobalErrorView(GlobalErrorView globalErrorView);
}
