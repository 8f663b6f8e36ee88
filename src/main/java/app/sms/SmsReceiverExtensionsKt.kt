/*
 * Registers the given receiver for SMS retrieval broadcasts and accepts them only from senders
 * that hold the Play services send permission.
 */
package app.sms

import android.content.BroadcastReceiver
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.registerSmsReceiver(smsReceiver: BroadcastReceiver?) {
    registerReceiver(
        smsReceiver,
        SmsRetrieverHelper.createIntentFilter(),
        "com.google.android.gms.auth.api.phone.permission.SEND",
        null
    )
}
