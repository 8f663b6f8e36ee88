package com.fendedex.delikatesycentrum.views.pages.shopping.v2.products.add

/**
 * The products were added: to a chosen list (Closing) or to a new list whose name was then saved
 * (Updated). multipleProducts picks the message's plural form.
 */
sealed class ConfirmState(val success: Boolean, val multipleProducts: Boolean) {

    class Closing(success: Boolean, multipleProducts: Boolean) : ConfirmState(success, multipleProducts)

    class Updated(success: Boolean, multipleProducts: Boolean) : ConfirmState(success, multipleProducts)
}
