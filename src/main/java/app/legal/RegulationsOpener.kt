package app.legal

import banner.webview.BannerRequests
import deeplink.NavigatorAccess

/**
 * Regulations opens the regulations screen; PrivacyPolicy opens a PDF through a banner request,
 * forwarding inApp.
 */
fun open(regulationsKind: LegalDocument, inApp : Boolean = true) {
    when (regulationsKind) {
        is LegalDocument.Regulations -> {
            NavigatorAccess.get().addPage(ServiceLocator.instance.routerInstance)
        }
        is LegalDocument.PrivacyPolicy -> {
            NavigatorAccess.get().addPage(BannerRequests.Companion.create("http://www.loyaltycard.example/polityka-prywatnosci.pdf", null, true, inApp  ))
        }
    }
}
