/*
 * Parcelable title and message for the success screen; the phone number defaults to empty.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.success

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SuccessObject(
    val title: String,
    val message: String,
    val phoneNumber: String = ""
) : Parcelable
