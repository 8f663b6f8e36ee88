/*
 * Outcomes the SMS code screen emits: idle, or a failure carrying an error.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.smsCode

import app.ui.dialogs.ErrorObject

sealed class SmsCodeResult {
    object Idle : SmsCodeResult()

    data class Failure(val error: ErrorObject) : SmsCodeResult()
}
