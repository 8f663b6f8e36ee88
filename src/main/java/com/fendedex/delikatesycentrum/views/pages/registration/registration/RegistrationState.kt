/*
 * The two form steps; back press and submit checks move between them.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.registration

import androidx.annotation.Keep

@Keep
enum class RegistrationState {
    UserData,
    Password
}
