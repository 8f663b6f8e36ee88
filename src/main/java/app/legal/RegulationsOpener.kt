package app.legal

import banner.webview.BannerRequests
import deeplink.NavigatorAccess

/**
 * Started opens the regulations screen; Stopped opens a PDF through a banner request, forwarding
 * inApp.
 */
fun open(regulationsKind: Event2, inApp : Boolean = true) {
    when (regulationsKind) {
        is Event2.Started -> {
            NavigatorAccess.get().addPage(ServiceLocator.instance.routerInstance)
        }
        is Event2.Stopped -> {
            NavigatorAccess.get().addPage(BannerRequests.Companion.create("http://www.loyaltycard.example/polityka-prywatnosci.pdf", null, true, inApp  ))
        }
    }
}
