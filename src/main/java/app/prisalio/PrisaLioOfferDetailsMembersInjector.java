/*
 * Declares the single call that fills the injected fields of a PrisaLioOfferDetails.
 */
package app.prisalio;

import com.fendedex.delikatesycentrum.views.app_catcher.PrisaLioOfferDetails;

public interface PrisaLioOfferDetailsMembersInjector {
  void injectOfferDetails(PrisaLioOfferDetails prisaLioOfferDetails);
}
