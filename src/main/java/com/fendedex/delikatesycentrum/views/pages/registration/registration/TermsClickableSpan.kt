package com.fendedex.delikatesycentrum.views.pages.registration.registration

import android.text.style.ClickableSpan
import android.view.View
import deeplink.NavigatorAccess
import app.legal.ServiceLocator

/**
 * Clickable span in the agreement text.
 */
class TermsClickableSpan : ClickableSpan() {

    /**
     * Opens the linked page.
     */
    override fun onClick(widget: View) {
        // Always opens ServiceLocator.router; the clicked view is ignored.
        NavigatorAccess.get().addPage(ServiceLocator.instance.routerInstance)
    }
}
