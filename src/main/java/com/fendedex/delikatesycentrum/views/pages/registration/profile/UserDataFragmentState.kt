/*
 * Two display states that applyState maps onto progress or form visibility.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.profile

import androidx.annotation.Keep

@Keep
enum class UserDataFragmentState {
    Progress, Data
}
