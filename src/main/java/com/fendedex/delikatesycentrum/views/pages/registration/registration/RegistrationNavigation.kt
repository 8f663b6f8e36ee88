/*
 * One-shot destinations after sign-up: Summary when login succeeds, Login when it fails.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.registration

import androidx.annotation.Keep

@Keep
enum class RegistrationNavigation {
    Login,
    Summary,
}
