/*
 * Lists the profile screen's entries, each paired with its display string resource id.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.profile

import androidx.annotation.Keep
import com.fendedex.delikatesycentrum.R

@Keep
enum class UserProfileItem(val visibleName: Int) {
    Delicard(R.string.user_profile_delicard),
    Account(R.string.user_profile_account)
}
