package app.prisalio.ui;

import com.fendedex.delikatesycentrum.prisalio.ui.PrisaLioHeader;

/**
 * Injection entry point for PrisaLioHeader, reached through HiltPrisaLioHeaderLayout.inject.
 */
public interface PrisaLioHeaderInjector {
    void injectPrisaLioHeader(PrisaLioHeader prisaLioHeader);
}
