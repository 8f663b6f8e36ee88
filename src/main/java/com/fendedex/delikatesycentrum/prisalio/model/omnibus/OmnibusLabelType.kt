/*
 * Omnibus label kinds matched to a model code by ordinal, each paired with its string resource.
 */
package com.fendedex.delikatesycentrum.prisalio.model.omnibus

import com.fendedex.delikatesycentrum.R.string as AppCatcherStringRes
internal enum class OmnibusLabelType(val labelRes: Int) {
    LABEL_0(0),
    DEFAULT_LABEL(AppCatcherStringRes.app_catcher_omnibus_price_default_message),
    FRESH_LABEL(AppCatcherStringRes.omnibus_price_label_message_fresh)
}
