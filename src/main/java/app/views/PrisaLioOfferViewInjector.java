package app.views;

import com.fendedex.delikatesycentrum.prisalio.ui.view.PrisaLioOfferView;

/**
 * Injection entry point for PrisaLioOfferView, reached through HiltPrisaLioOfferViewLayout.inject.
 */
public interface PrisaLioOfferViewInjector {
    void injectPrisaLioOfferView(PrisaLioOfferView prisaLioOfferView);
}
